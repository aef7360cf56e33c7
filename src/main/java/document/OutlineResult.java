/** The polygons a shape's outline is made of. */
package document;

import java.util.ArrayList;

public class OutlineResult {
    public final byte kind;
    public final ArrayList polygons;

    public OutlineResult(byte kind, int capacity) {
        this.kind = kind;
        // The capacity only presizes the list; add still grows it past that count.
        this.polygons = new ArrayList(capacity);
    }

    public OutlineResult(Polygon polygon) {
        // Kind 0 with room for exactly one polygon, which is then added.
        this((byte) 0, 1);
        add(polygon);
    }

    public void add(Polygon polygon) {
        polygons.add(polygon);
    }
}
