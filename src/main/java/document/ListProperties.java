package document;

import java.util.ArrayList;

/** A list of property items; a copy holds the same items in a list of its own. */
public class ListProperties extends ArrayList<Object> {
    public ListProperties copyList() {
        ListProperties copy = new ListProperties();
        // Shallow: the items themselves are shared with this list.
        copy.addAll(this);
        return copy;
    }
}
