// skeleton: generated from its uses
package cms;

public class DES_EDE3_CBC {
    public Object id;

}
