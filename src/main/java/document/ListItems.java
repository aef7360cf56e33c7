package document;

import java.util.ArrayList;

/** The entries of a list control, the selected one and the last value it had. */
public class ListItems {
    public final ArrayList<ListItem> entries = new ArrayList<>();
    public ListItem selected;
    public String lastValue = "";

    public ListItem get(int index) {
        return entries.get(index);
    }

    /** Selects an entry of this list; an item it does not hold is refused. */
    public void select(ListItem item) {
        // Null passes and clears the selection; ListItem keeps Object equality, so only the same
        // instance counts as held.
        if (item != null && !entries.contains(item)) {
            throw new IllegalArgumentException("The item is not in the list.");
        }
        selected = item;
    }
}
