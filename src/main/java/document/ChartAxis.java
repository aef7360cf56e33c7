/** A chart axis: its group and the value ranges it shows. */
package document;

public class ChartAxis {
    public Group group;
    /**
     * Null until worked out again; refresh sets both ranges back to null.
     */
    public DataTriple horizontalRange;
    public DataTriple verticalRange;

    /** Drops the computed ranges so they are worked out again. */
    public void refresh() {
        horizontalRange = null;
        verticalRange = null;
    }
}
