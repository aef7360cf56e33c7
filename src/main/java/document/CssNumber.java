package document;

import app.util.Numbers;

/** A CSS number with its unit: 0 none, 1 %, 2 px, 3 em, 4 pt, 5 pc, 6 in, 7 cm, 8 mm, 9 ex. */
public class CssNumber {
    private static final String[] UNITS = {"", "%", "px", "em", "pt", "pc", "in", "cm", "mm", "ex"};
    public final double value;
    public final int unit;

    public CssNumber(double value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The CSS text, as "26pt". */
    @Override
    public String toString() {
        // unit must be 0 to 9, as it indexes UNITS; value 26 with unit 4 gives "26pt".
        return Numbers.format(value)[0] + UNITS[unit];
    }
}
