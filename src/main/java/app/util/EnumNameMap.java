/** Names of enum codes, as code and name pairs. */
package app.util;

import java.util.HashMap;

public class EnumNameMap {
    private final HashMap<Integer, String> names = new HashMap<>();

    public EnumNameMap(Object... pairs) {
        // A trailing odd element is ignored. A repeated code keeps the later name, and a code that
        // is not an Integer throws ClassCastException.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            names.put((Integer) pairs[i], (String) pairs[i + 1]);
        }
    }

    /** The name of the code, or the default when it has none. */
    public String getName(int code, String defaultName) {
        String name = names.get(code);
        return name != null ? name : defaultName;
    }
}
