/*
 * Collects ShapePath objects in an ArrayList in the order add is called.
 */
package document;

import java.util.ArrayList;

/** A custom geometry's paths. */
public class Paths {
    public final ArrayList<ShapePath> items = new ArrayList<>();

    public void add(ShapePath path) {
        items.add(path);
    }
}
