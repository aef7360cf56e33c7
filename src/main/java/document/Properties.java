package document;

import java.util.HashMap;

/** A section's properties by key, and its columns. */
public class Properties {
    public ColumnSettings columnSettings = new ColumnSettings();
    private final HashMap<Integer, NamedRefEntry> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public ColumnSettings getColumnSettings() {
        return columnSettings;
    }

    public Object getValue(int key) {
        return values.get(key);
    }

    public void set(int key, NamedRefEntry entry) {
        values.put(key, entry);
    }
}
