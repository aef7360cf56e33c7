/*
 * A list of Get entries; size counts them.
 */
package document;

import java.util.ArrayList;

/** A split history's entries. */
public class Entries {
    public final ArrayList<Get> items = new ArrayList<>();

    public int size() {
        return items.size();
    }
}
