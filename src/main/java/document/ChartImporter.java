/*
 * Keeps one shared index of the names of chart properties read from chart markup, where a name's
 * position in the array is its number. The class has no state of its own besides this index.
 */
package document;

import app.util.NameIndex;

/** The names of chart properties: attributes at 0 to 67, then the label-separator and symbol-image children and the text of a separator. */
public final class ChartImporter {
    /**
     * The constructor is private so the class is only used through its static index.
     */
    private ChartImporter() {
    }

    /**
     * There are 71 names. Slots 0 to 64 run in alphabetical order, and 65 to 67 (rotation-angle,
     * direction, line-break) come after them out of that order. The two children sit at 68 and 69,
     * and the separator text p is at 70. Putting a name anywhere but the end shifts every number
     * after it.
     */
    public static final NameIndex names = new NameIndex(new String[] {
        "angle-offset", "auto-position", "auto-size", "axis-label-position", "axis-position", "connect-bars",
        "data-label-number", "data-label-symbol", "data-label-text", "deep", "display-label",
        "error-category", "error-lower-indicator", "error-lower-limit", "error-lower-range", "error-margin",
        "error-percentage", "error-upper-indicator", "error-upper-limit", "error-upper-range", "gap-width",
        "group-bars-per-axis", "hole-size", "include-hidden-cells", "interpolation", "interval-major",
        "interval-minor-divisor", "japanese-candle-stick", "label-arrangement", "label-position",
        "label-position-negative", "lines", "link-data-style-to-source", "logarithmic", "maximum",
        "mean-value", "minimum", "origin", "overlap", "percentage", "pie-offset", "regression-type",
        "reverse-direction", "right-angled-axes", "scale-text", "series-source", "solid-type",
        "sort-by-x-values", "spline-order", "spline-resolution", "stacked", "symbol-height", "symbol-name",
        "symbol-type", "symbol-width", "text-overlap", "three-dimensional", "tick-mark-position",
        "tick-marks-major-inner", "tick-marks-major-outer", "tick-marks-minor-inner",
        "tick-marks-minor-outer", "treat-empty-cells", "vertical", "visible", "rotation-angle", "direction",
        "line-break", "label-separator", "symbol-image", "p"});
}
