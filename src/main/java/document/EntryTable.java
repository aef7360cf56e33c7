package document;

import app.util.KeyedList;

/** Named entries, found by name. */
public class EntryTable {
    public final KeyedList map = new KeyedList();
}
