/** One data point of a series (a dPt element): its properties, slot 0 its index. */
package document;

public class DataPointList {
    public ChartModel model;
    public ChartSeries series;
    /** The point's properties; values is the same object. */
    public final DataPointProps props = new DataPointProps();
    /**
     * values aliases props, so a change through either shows in both.
     */
    public final DataPointProps values = props;

    public DataPointList(ChartModel model) {
        this.model = model;
    }

    public DataPointList(ChartSeries series) {
        this.series = series;
    }

    /** Whether the point sets any property of its own besides its index. */
    public boolean hasData() {
        // Slot 0, the index, is skipped and only slots 1 to 7 are checked. The store is read
        // directly, so fallback values do not count.
        for (int key = 1; key < 8; key++) {
            if (props.store.get(key) != null) {
                return true;
            }
        }
        return false;
    }
}
