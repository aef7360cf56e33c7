package document;

/** Converts CSS numbers to points. */
public final class CssUnits {
    /** Points per unit, by CssNumber's unit code; plain numbers count as pixels, em as 12pt and ex as 6pt. */
    private static final double[] POINTS = {0.75, 0, 0.75, 12, 1, 12, 72, 72 / 2.54, 72 / 25.4, 6};

    /** The value in points; a percentage, which needs a base, gives its number unchanged. */
    public static double toPoints(CssValue value) {
        // A percentage (kind 1) is returned unchanged. Examples: 2cm gives 2 × 72/2.54 ≈ 56.69pt,
        // and 16px gives 12pt.
        return value.kind == 1 ? value.getNumber() : value.getNumber() * POINTS[value.kind];
    }
}
