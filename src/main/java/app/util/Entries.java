/** A set of entry names. */
package app.util;

import java.util.HashSet;

public class Entries extends HashSet<String> {
    public boolean containsKey(String name) {
        // The same test as contains.
        return contains(name);
    }
}
