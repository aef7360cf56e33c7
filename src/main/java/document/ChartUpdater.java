/** Brings a chart's cached values up to date before it is drawn. */
package document;

public class ChartUpdater {
    public ChartUpdater() { }

    /** The chart shape's layout is worked out again. */
    public void update(Resource chart) {
        // Nothing but the layout is invalidated here; other chart data is untouched.
        chart.invalidateLayout();
    }
}
