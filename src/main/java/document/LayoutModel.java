package document;

import java.util.HashMap;

/**
 * The layout properties of a series by slot: 0 parent label layout, 1 region label layout,
 * 2 to 6 visibility flags, 7 aggregation, 8 binning, 10 quartile method, 11 subtotals, 12 extensions.
 */
public class LayoutModel {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public void set(int slot, Object value) {
        // The slot is boxed as its key; an unset slot reads back as null.
        values.put(slot, value);
    }

    public Object get(int slot) {
        return values.get(slot);
    }
}
