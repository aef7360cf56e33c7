/*
 * Builds the paragraph attribute defaults once, in the private constructor behind INSTANCE;
 * getDefault reads them by key.
 */
package document;

import java.util.HashMap;

/** Default paragraph attribute values: numbers are 0, flags off, spacings 0 and copyable values fresh. */
public class ParagraphDefaults {
    public static final ParagraphDefaults INSTANCE = new ParagraphDefaults();
    public static final app.util.DefaultsProvider PROVIDER = new app.util.DefaultsProvider();
    private final HashMap<Integer, Object> values = new HashMap<>();

    private ParagraphDefaults() {
        for (int key : new int[]{1000, 1020, 1120, 1150, 1160, 1170, 1200, 1220, 1310, 1510}) {
            values.put(key, 0);
        }
        values.put(1060, Boolean.FALSE);
        values.put(1560, Boolean.FALSE);
        // Both objects are stored once, so each lookup of 1650 or 1430 returns that same instance.
        values.put(1650, new SpacingValue());
        values.put(1430, new MeasureValue());
    }

    public Object getDefault(int key) {
        Object value = values.get(key);
        // Unlisted keys get a new CopyableValue per call, so callers never share one.
        return value != null ? value : new CopyableValue();
    }
}
