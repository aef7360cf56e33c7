package document;

import java.util.ArrayList;
import java.util.TreeMap;

/** Table row properties by key; the default set holds every known key. */
public class RowProperties extends AttributeCollection {
    public static final RowProperties DEFAULTS = new RowProperties();
    /**
     * The same instance as DEFAULTS, so a change to either shows in both.
     */
    public static final RowProperties KEY_SET = DEFAULTS;

    public Object get(int key) {
        return getAttribute(key);
    }

    /** The keys, in order. */
    public ArrayList toList() {
        // The TreeMap sorts the keys ascending, so they must be comparable with one another. Each
        // call returns a new list.
        return new ArrayList<>(new TreeMap<>(values).keySet());
    }
}
