package document;

/**
 * A chart group's model: its series and type (as a ChartSeries), the properties set on it by slot
 * (values, also named entries), read through the model it inherits from (base) and the shared
 * defaults (fallback); as a chart's model also its legend (trendline), plot area (chartSpace) and
 * the renderer that draws its series.
 */
public class ChartModel extends ChartSeries {
    public final GridComparer values = new GridComparer();
    /**
     * Another name for values, not a copy, so writes through either reach both.
     */
    public final GridComparer entries = values;
    public ChartModel base;
    public DefaultProperties fallback;
    /** Where the values were taken from, as a link to that model. */
    public CloneableRef source;
    public BaseRenderer renderer;
    public SaveVideoRunnable trendline;
    public ChartSpace chartSpace;
    /** 0 clustered, 1 stacked to 100%, 2 stacked, 3 standard. */
    public int grouping = 3;
    /** Whether the legend lists the group's series in reverse order. */
    public boolean reversed;

    public void set(int key, Object value) {
        values.put(key, value);
    }

    /** The value set here, else on the base model, else the default. */
    public Object get(int key) {
        // A value stored as null counts as unset and falls through to the base.
        Object value = values.get(key);
        if (value == null && base != null) {
            // Recurses along the whole base chain, and each base's own defaults are looked up on
            // the way.
            value = base.get(key);
        }
        return value == null && fallback != null ? fallback.get(key) : value;
    }

    /** A copy whose values are its own; it inherits from the same base and defaults. */
    public ChartModel copy() {
        ChartModel copy = new ChartModel();
        values.copyTo(copy.values, null);
        copy.base = base;
        copy.fallback = fallback;
        // Type, series, renderer, legend, plot area, grouping and reversed are not copied, so the
        // copy starts with their defaults.
        copy.source = source;
        return copy;
    }

    public int getChartType() {
        return getType();
    }

    public Cells getSeries() {
        return getCells();
    }

    public boolean isStacked() {
        // Grouping 1 or 2 stacks; 0 (clustered) and 3 (standard) do not.
        return grouping == 1 || grouping == 2;
    }

    public boolean isReversed() {
        return reversed;
    }
}
