package document;

import java.util.ArrayList;
import core.BooleanList;

/**
 * Strings in order, each known by its index: the revision authors a writer lists, or the names a
 * reader finds with their link and entry tables.
 */
public class StringTable {
    public ArrayList names = new ArrayList();
    public CpTable links;
    public CpTable entries;
    public BooleanList extra;

    public StringTable(boolean extended) {
    }

    public StringTable(char terminator, int capacity) {
        names = new ArrayList(capacity);
    }

    /** The index of the string, which is added at the end when not yet listed. */
    @SuppressWarnings("unchecked")
    public int getIndex(String text) {
        // Lookup uses equals and takes time linear in the size of the table.
        int index = names.indexOf(text);
        if (index < 0) {
            index = names.size();
            // New strings only go at the end, so an index once given never shifts.
            names.add(text);
        }
        return index;
    }
}
