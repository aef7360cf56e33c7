/* Stand-in for the stark framework's Baidu token store (online AI service, not rebuilt here): tokens by key. */
package stark.common.apis.baidu;

import java.util.HashMap;

public class AInfo {
    public final HashMap<String, String> tokens = new HashMap<>();

    public void put(String key, String token) {
        tokens.put(key, token);
    }
}
