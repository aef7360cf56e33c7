package document;

import java.util.ArrayList;

/** A bar chart group as it is drawn: direction, grouping, axes and the order its series are drawn in. */
public class DataSet extends BarChartGroup {
    /** 0 bars run across, 1 columns run up. */
    public int direction = 1;
    /** 0 clustered, 1 stacked to 100%, 2 stacked, 3 series one behind the other (3D). */
    public int grouping;
    public final AxisModel categoryScale = new AxisModel();
    public final AxisModel valueScale = new AxisModel();
    /** The series drawn at each place, or null for the list order. */
    public int[] order;

    public int getDirection() {
        return direction;
    }

    public int getGrouping() {
        return grouping;
    }

    public AxisModel categoryAxis() {
        return categoryScale;
    }

    public AxisModel valueAxis() {
        return valueScale;
    }

    public ChartSeries.Cells series() {
        return getCells();
    }

    public CellList visibleSeries() {
        CellList visible = new CellList();
        // Cells are cast to ChartCell; any other element would throw ClassCastException.
        for (Object cell : getCells()) {
            // Hidden series are left out, and the rest keep their order.
            if (!((ChartCell) cell).hidden) {
                visible.add((ChartCell) cell);
            }
        }
        return visible;
    }

    public int seriesOrder(int place) {
        // order maps a drawing place to a series index, so its entries must be valid indexes. With
        // null, place i draws series i.
        return order == null ? place : order[place];
    }

    /** The number of categories: the most points any series has. */
    public int pointCount() {
        // Zero when there are no series; series of 3 and 5 points give 5 categories.
        int count = 0;
        for (Object cell : getCells()) {
            count = Math.max(count, ((ChartCell) cell).pointCount());
        }
        return count;
    }

    public Format options() {
        return getFormat();
    }

    /** Series in order, as drawn. */
    public static class CellList extends ArrayList<ChartCell> {
        public int getCount() {
            return size();
        }
    }
}
