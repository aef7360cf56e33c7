/*
 * Keeps list definitions of any type; size counts them.
 */
package document;

import java.util.ArrayList;

/** List definitions. */
public class Definitions {
    public final ArrayList<Object> items = new ArrayList<>();

    public int size() {
        return items.size();
    }
}
