/** A region of the drawing plane, as an EMF+ region node: a rectangle, a path, or two regions combined. */
package app.util;

public abstract class RegionShape {
    /** The part this region shares with the other one. */
    public RegionShape combine(RegionShape other) {
        // Mode 1 is the EMF+ intersect combine mode.
        return new CombineShape(this, other, 1);
    }
}
