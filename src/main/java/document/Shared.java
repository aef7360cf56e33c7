package document;

import app.view.ShapeWrapper;

/** Helpers the chart layouts share: which chart groups give their trendlines legend entries, and row spacing. */
public final class Shared {
    public static final Shared charts = new Shared();
    /**
     * math is the same instance as charts, not a second one.
     */
    public static final Shared math = charts;

    /** Whether the group is a 2D chart of a kind whose series carry trendlines. */
    public boolean isSeriesChart(ChartModel group) {
        return ShapeWrapper.isTrendlineType(group);
    }

    /** The gap that spreads count rows of rowHeight over height: (height - rowHeight * rows) / count. */
    public float spacing(float rowHeight, float rows, float height, float count) {
        // For example, height 100, rowHeight 20, rows 3 and count 4 give 10; a count of 0 gives
        // infinity or NaN instead of throwing.
        return (height - rowHeight * rows) / count;
    }

    private Shared() { }
}
