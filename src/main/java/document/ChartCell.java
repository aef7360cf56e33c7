package document;

import java.util.ArrayList;

/** A series of a chart: its category and value data, its formats, and where it stands among its group's series. */
public class ChartCell implements Cloneable {
    public ChartModel model;
    /** The series this one is linked with, in a list of series copied together. */
    public ChartCell linked;
    public ArrayList children = new ArrayList();
    public int index;
    /** The bar shape (1-5 tapered or boxed, 6 the chart's own). */
    public int shape;
    public boolean hidden;
    /** The chart group the series belongs to, the values its labels work from and the range they are read from. */
    public ChartSeries owner;
    public SeriesData data = new SeriesData();
    public DataRange range;
    public final AxisModel categoryData = new AxisModel();
    public final AxisModel valueData = new AxisModel();
    /** The data points with formats of their own. */
    public final SeriesSection rows = new SeriesSection(this);
    /**
     * Made from the model on first use; a copy shares the same default row.
     */
    private DataPointList defaultRow;

    /** The series a label of this cell reads: the cell itself. */
    public ChartCell getSeries() {
        return this;
    }

    public SeriesData getData() {
        return data;
    }

    public DataRange getRange() {
        return range;
    }

    /** The format every data point starts from. */
    public DataPointList getDefaultRow() {
        if (defaultRow == null) {
            // Takes the model as it is at the first call; a model set later does not reach a
            // default row already made.
            defaultRow = new DataPointList(model);
        }
        return defaultRow;
    }

    /** The format of the point: its own, or the default. */
    public DataPointList pointStyle(int point) {
        // Only points marked as set get their own row, so asking about other points never creates
        // rows.
        return rows.isSet(point) ? rows.getOrCreateRow(point) : getDefaultRow();
    }

    public AxisModel values() {
        return valueData;
    }

    public AxisModel getValues() {
        return valueData;
    }

    public AxisModel xValues() {
        return categoryData;
    }

    public AxisModel categoryValues() {
        return categoryData;
    }

    public int getValueCount() {
        // The point count is the number of values, not of categories.
        return valueData.ticks().size();
    }

    public int pointCount() {
        return getValueCount();
    }

    public int getRowCount() {
        return getValueCount();
    }

    /** A copy with a child list of its own; the data and point formats are shared. */
    public ChartCell copy() {
        try {
            ChartCell copy = (ChartCell) clone();
            // Only the child list is new. The rows, data, range and value lists stay shared, so a
            // change to a point format shows in both.
            copy.children = new ArrayList(children);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, as the class is Cloneable; rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
