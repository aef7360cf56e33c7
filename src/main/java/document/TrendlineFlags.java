package document;

import java.util.HashMap;

/**
 * The settings of a trendline by slot: 0 backward, 1 display equation, 2 display R squared,
 * 3 forward, 4 intercept, 5 name, 6 order, 7 period, 9 label, 10 type, 11 extensions.
 */
public class TrendlineFlags {
    /**
     * A slot set twice keeps the last value; a slot never set reads as null.
     */
    public final HashMap<Integer, Object> values = new HashMap<>();

    public void set(int slot, Object value) {
        values.put(slot, value);
    }

    public Object get(int slot) {
        return values.get(slot);
    }
}
