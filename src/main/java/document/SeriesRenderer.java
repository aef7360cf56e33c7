package document;

import app.util.Bounds;
import app.util.BoxBounds;
import app.util.ChartShape;
import app.util.Crc32Table;
import app.util.LineStyle;
import app.util.PathNode;
import app.util.RegexPattern;
import app.util.SeriesPath;
import app.util.ShapeBox;
import app.util.ShapeList;
import app.util.SolidFill;

/** How the series of a chart and its legend are styled, measured and placed. */
public final class SeriesRenderer {
    /** Text measured as it stands; bit 1 leaves out trailing spaces. */
    public static final int DEFAULT_OPTIONS = 0;
    /** Whitespace, taken out of color names such as "[Color 5]". */
    public static final RegexPattern nameFilter = new RegexPattern("\\s", 0);
    /** The colors series take in turn when their format gives none. */
    private static final int[] ACCENTS = {0xFF4472C4, 0xFFED7D31, 0xFFA5A5A5, 0xFFFFC000, 0xFF5B9BD5, 0xFF70AD47};

    /** The box a manual layout gives, as fractions of the chart size: from the chart's corner (mode 0) or from the box (mode 1). */
    public static Bounds resolveBounds(Bounds bounds, LayoutInfo manual, ContextStack context) {
        // With no manual layout, the automatic box is kept as it is.
        if (manual == null) {
            return bounds;
        }
        // The chart width is the float whose bits are the low 32 bits of flags. The height comes
        // from the high half.
        float chartWidth = Float.intBitsToFloat((int) context.flags);
        float chartHeight = Crc32Table.high(context.flags);
        // For example, x 0.25 on a 400-wide chart gives 100, plus bounds.x in mode 1.
        float x = (float) manual.x * chartWidth + (manual.xMode == 1 ? bounds.x : 0);
        float y = (float) manual.y * chartHeight + (manual.yMode == 1 ? bounds.y : 0);
        // A width or height of zero or less keeps the automatic size.
        float width = manual.width > 0 ? (float) manual.width * chartWidth : bounds.width;
        float height = manual.height > 0 ? (float) manual.height * chartHeight : bounds.height;
        return new Bounds(x, y, width, height);
    }

    public static TextMetrics getFontMetrics(TextBody body, ContextStack context) {
        return new TextMetrics(body, context.sizeInfo.getScale());
    }

    /** The distance from one legend line to the next. */
    public static float labelDepth(TextBody body, ContextStack context) {
        return getFontMetrics(body, context).depth();
    }

    public static float textWidth(String text, TextBody body, ContextStack context, int options) {
        // Bit 1 trims trailing whitespace only; leading spaces are still measured.
        String measured = (options & 1) != 0 ? text.replaceAll("\\s+$", "") : text;
        return getFontMetrics(body, context).measure(measured);
    }

    /** The opaque color of six hex digits, or null. */
    public static BoxBounds color(String hex) {
        return new DrawingColor("srgbClr", hex).toColor();
    }

    /** The fill the shape properties give a box: a solid fill, or none. */
    public static ChartShape createFill(LineStyleSet properties, TextStyle style, int index, SeriesPath path) {
        // Any fill other than a SolidFill, or null properties, gives no fill.
        return properties != null && properties.fill instanceof SolidFill ? new ShapeBox(((SolidFill) properties.fill).color) : null;
    }

    /** The outline the properties' line color gives, or none. */
    public static LineStyle createLine(TextProperties properties, TextStyle style, int index) {
        BoxBounds color = properties == null ? null : color(properties.color);
        return color == null ? null : new LineStyle(color);
    }

    public static boolean isVisible(SeriesPath path) {
        // && binds tighter than ||, so a path is visible if its fill paints something or if it has
        // any stroke at all.
        return path.fill != null && !path.fill.isNone() || path.stroke != null;
    }

    /** Adds the path to the drawing. */
    public static void render(SeriesPath path, PathNode parent, TextProperties properties, TextStyle style) {
        path.parent = parent;
        parent.children.add(path);
    }

    /** Whether the value lies outside the axis' scale, or is no number. */
    public static boolean isOutOfRange(AxisModel axis, double value) {
        // NaN and infinities count as out of range, whatever the scale's bounds are.
        return Double.isNaN(value) || Double.isInfinite(value) || value < axis.scale().min() || value > axis.scale().max();
    }

    /**
     * Gives the path the fill and outline of the point's shape properties (slot 5); a point that
     * sets no fill takes the series' turn of the accent colors. Equal fills are shared through the cache.
     */
    public static void applyStyle(SeriesPath path, DataPointList point, CacheEntry cache, int seriesIndex) {
        // Slot 5 holds the shape properties. A missing entry, or a color that gives null, falls
        // back to the accent colors.
        TextProperties format = (TextProperties) point.props.get(5);
        BoxBounds fill = format == null ? null : color(format.backgroundColor);
        if (fill == null) {
            // floorMod keeps negative indexes in range: series 7 takes accent 1, and series -1
            // takes accent 5.
            fill = new BoxBounds(ACCENTS[Math.floorMod(seriesIndex, ACCENTS.length)]);
        }
        // Fills are keyed by ARGB, so points of one color share a single fill object, and a change
        // to it shows on all of them.
        path.fill = (ChartShape) cache.entries.computeIfAbsent(fill.argb, argb -> new ShapeBox(new BoxBounds((Integer) argb)));
        // With no shape properties, the path gets no stroke.
        path.stroke = createLine(format, null, seriesIndex);
    }

    public static void apply(SeriesPath path, DataPointList point, CacheEntry cache, int seriesIndex) {
        applyStyle(path, point, cache, seriesIndex);
    }

    /** Styles the path and adds it to the group. */
    public static void addStyled(SeriesPath path, ShapeList group, DataPointList point, CacheEntry cache, int seriesIndex) {
        applyStyle(path, point, cache, seriesIndex);
        path.parent = group;
        group.children.add(path);
    }

    /** Drops a fill that paints nothing, once the path's fill is final. */
    public static void finish(SeriesPath path) {
        // After this, a fill that paints nothing is null, the same as no fill.
        if (path.fill != null && path.fill.isNone()) {
            path.fill = null;
        }
    }

    /** The sum of the visible series' values at each point, by magnitude. */
    public static double[] columnTotals(DataSet group) {
        DataSet.CellList series = group.visibleSeries();
        // The longest series sets how many totals there are. Shorter series add nothing past their
        // last point.
        int count = 0;
        for (ChartCell cell : series) {
            count = Math.max(count, cell.pointCount());
        }
        // With no visible series, the result is an empty array.
        double[] totals = new double[count];
        for (ChartCell cell : series) {
            for (int i = 0; i < cell.pointCount(); i++) {
                CellValue value = cell.values().get(i);
                // Null and NaN values are skipped. Others add their magnitude, so -3 and 5 give 8.
                if (value != null && !Double.isNaN(value.value())) {
                    totals[i] += Math.abs(value.value());
                }
            }
        }
        return totals;
    }

    private SeriesRenderer() { }
}
