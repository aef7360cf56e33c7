package document;

import java.util.ArrayList;

/** Row and paragraph properties by key, kept in the order they were first set. */
public class ParagraphStyleSet {
    public final ArrayList<Integer> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public void set(int key, Object value) {
        // A linear search; a key is held only once, so setting it again replaces the value and
        // keeps its first position.
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            values.add(value);
        } else {
            values.set(index, value);
        }
    }

    public Object get(int key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    /** The value under the key, first set to a new row height for key 4120. */
    public Object getOrCreate(int key) {
        Object value = get(key);
        // Only key 4120 gets a default; any other unset key stays null.
        if (value == null && key == 4120) {
            value = new TableCellProperty();
            set(key, value);
        }
        return value;
    }

    /** Takes from other the keys this set lacks, all but skipKey (-1 for none). */
    public void merge(ParagraphStyleSet other, int skipKey) {
        for (int i = 0; i < other.getCount(); i++) {
            // Keys this set already holds win; a value from other is taken only for a key this set
            // lacks.
            if (other.getKey(i) != skipKey && !keys.contains(other.getKey(i))) {
                set(other.getKey(i), other.getValue(i));
            }
        }
    }

    public int getCount() {
        return keys.size();
    }

    public int getKey(int index) {
        return keys.get(index);
    }

    public Object getValue(int index) {
        return values.get(index);
    }

    /** wAfter: the width after the row's last cell. */
    public void setAfterWidth(int width) {
        set(4252, width);
        set(4253, width);
    }

    /** The row height (key 4120). */
    public int getColumns() {
        // Reading the height creates and stores an empty row height entry when none was set.
        return ((TableCellProperty) getOrCreate(4120)).height;
    }

    /** The row height rule (key 4120). */
    public int getLineMode() {
        return ((TableCellProperty) getOrCreate(4120)).rule;
    }

    /** Whether the row may split across pages (key 4360), true when unset. */
    public Boolean getHintDefault() {
        Object value = get(4360);
        // A value stored under 4360 that is not a Boolean throws ClassCastException here.
        return value == null ? Boolean.TRUE : (Boolean) value;
    }
}
