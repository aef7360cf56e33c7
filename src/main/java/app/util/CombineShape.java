/** Two regions combined: 1 intersection, 2 union, 3 either but not both, 4 the first less the second, 5 the second less the first. */
package app.util;

public class CombineShape extends RegionShape {
    public final RegionShape first;
    public final RegionShape second;
    public final int mode;

    public CombineShape(RegionShape first, RegionShape second, int mode) {
        this.first = first;
        this.second = second;
        // The mode is stored unchecked; for modes 4 and 5 the order of first and second matters.
        this.mode = mode;
    }
}
