/* Stand-in for the stark framework's keyed API base (its key server is not rebuilt here): the keys applied, by type. */
package stark.common.apis;

import java.util.HashMap;

import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;

public class BaseApiWithKey {
    public final HashMap<KeyType, KmKeyInfo> keys = new HashMap<>();

    public static void applyKeyInfo(BaseApiWithKey api, KeyType type, KmKeyInfo info) {
        api.keys.put(type, info);
    }
}
