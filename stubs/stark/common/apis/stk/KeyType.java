// skeleton: generated from its uses
package stark.common.apis.stk;

public class KeyType {
    public static Object BD_SSG_MC;

}
