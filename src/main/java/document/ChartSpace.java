package document;

import java.util.ArrayList;

/** A chart's plot area: its chart groups (plots), each a model of one chart type's series. */
public class ChartSpace {
    public final ArrayList plots = new ArrayList();

    /**
     * Throws when the chart has no groups, as get(0) on an empty list does.
     */
    public ChartModel firstPlot() {
        return (ChartModel) plots.get(0);
    }

    public ArrayList getSeriesGroups() {
        return plots;
    }
}
