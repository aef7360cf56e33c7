/** A list definition's levels. */
package document;

import java.util.ArrayList;

public class Levels {
    public final ArrayList<ListLevel> items = new ArrayList<>();

    public ListLevel get(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below the list's size.
        return items.get(index);
    }
}
