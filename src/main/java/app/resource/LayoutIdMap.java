/*
 * Maps one layout name string to its resource id; looking up any other key returns null.
 */
package app.resource;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final java.util.HashMap layoutIds = new HashMap<>(1);
    static {
        layoutIds.put("layout/layout_common_no_data_0", Integer.valueOf(2131558852));
    }
}
