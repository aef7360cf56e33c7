// skeleton: generated from its uses
package stark.common.apis;

public class BaseApiWithKey {
    public static void applyKeyInfo(stark.common.apis.BaseApiWithKey p0, stark.common.apis.stk.KeyType p1, stark.common.apis.stk.bean.KmKeyInfo p2) {}
}
