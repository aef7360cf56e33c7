package document;

import app.util.SeriesEffect;
import java.util.ArrayList;

/** A chart series as read from its series element: data, formats, error bars, trendlines and layout. */
public class DelayedSaveTask extends ChartCell {
    /** The chart group the series is read into. */
    public final ChartSeries plot;
    public int layoutType;
    public String uniqueId;
    public int formatIdx;
    public int order;
    public boolean smooth;
    public ErrorBarsModel errBarsX;
    public ErrorBarsModel errBarsY;
    public DataLabel dataLabels;
    /**
     * section is the inherited rows object itself.
     */
    public final SeriesSection section = rows;
    public final ArrayList trendlines = new ArrayList();
    /** The series text (tx). */
    public ChartTitle spacing;
    public ValueColorsModel valueColors;
    /**
     * -1 when not set.
     */
    public int dataId = -1;
    public int axisId = -1;
    public SeriesEffect extension;
    /**
     * categories and values wrap the inherited categoryData and valueData; bubbles gets its own
     * empty reference.
     */
    private final DataDimension categories = new DataDimension(categoryData);
    private final DataDimension values = new DataDimension(valueData);
    private final DataDimension bubbles = new DataDimension();
    private LayoutModel layoutPr;

    public DelayedSaveTask(ChartSeries plot) {
        this.plot = plot;
    }

    /** The format every data point starts from. */
    public DataPointList props() {
        return getDefaultRow();
    }

    public DataDimension catData() {
        return categories;
    }

    public DataDimension valData() {
        return values;
    }

    public DataDimension bubbleData() {
        return bubbles;
    }

    public LayoutModel layout() {
        // The layout is created on first request and kept from then on.
        if (layoutPr == null) {
            layoutPr = new LayoutModel();
        }
        return layoutPr;
    }

    /** The index of the last value. */
    public int index() {
        // Gives -1 when there are no values.
        return getValueCount() - 1;
    }

    /** The series text, or "Series" and the order from 1 when it has none. */
    public String getName() {
        // order counts from 0, so order 2 with no text gives "Series3".
        return spacing != null && spacing.text != null ? spacing.text : "Series" + (order + 1);
    }
}
