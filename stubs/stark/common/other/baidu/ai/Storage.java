/* Stand-in for the stark framework's AI token storage (online AI service, not rebuilt here): values by key. */
package stark.common.other.baidu.ai;

import java.util.HashMap;

public class Storage {
    public final HashMap<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
