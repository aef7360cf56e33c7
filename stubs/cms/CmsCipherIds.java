// skeleton: generated from its uses
package cms;

public class CmsCipherIds {
    public static Object AES128;
    public static Object AES192;
    public static Object AES256;
    public static Object DES_EDE3;

}
