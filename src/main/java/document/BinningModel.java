package document;

import java.util.HashMap;

/** The binning of a histogram by slot: 0 bin size, 1 bin count, 2 interval closed side, 3 underflow, 4 overflow. */
public class BinningModel {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public BinningModel() {
        // Underflow and overflow start with an extension item of their own; the other slots stay
        // unset until set.
        values.put(3, new ExtensionItem());
        values.put(4, new ExtensionItem());
    }

    public void set(int slot, Object value) {
        values.put(slot, value);
    }
}
