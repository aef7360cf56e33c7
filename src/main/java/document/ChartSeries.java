/** A chart group of series: its type, format, series and the chart groups that own its series. */
package document;

import java.util.ArrayList;

public class ChartSeries {
    public int type;
    public boolean threeD;
    public boolean hidden;
    /**
     * Each group gets its own format, series list and style when it is made.
     */
    public Format format = new Format();
    public SeriesList seriesList = new SeriesList();
    public final Cells cells = new Cells();
    /**
     * Kept apart from cells: cells are the group's series, owners the chart groups that own them.
     */
    public final Cells owners = new Cells();
    /**
     * On unless it is turned off.
     */
    public boolean autoSeparator = true;
    public final Style style = new Style();

    /** The group's style: its props by key (1 and 0 set the value axis bounds). */
    public static class Style {
        public final Props properties = new Props();
    }

    public Style getStyle() {
        return style;
    }

    /** The series cells of the group. */
    public Cells getCells() {
        return cells;
    }

    public Cells owners() {
        return owners;
    }

    public boolean isAutoSeparatorEnabled() {
        return autoSeparator;
    }

    public Format getFormat() {
        return format;
    }

    public SeriesList getSeriesList() {
        return seriesList;
    }

    public int getType() {
        return type;
    }

    /** The chart type, as getType gives it. */
    public int typeCode() {
        return getType();
    }

    public boolean is3D() {
        return threeD;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Raw list with a count getter; it holds whatever callers add.
     */
    public static class Cells extends ArrayList {
        public int getCount() {
            return size();
        }
    }
}
