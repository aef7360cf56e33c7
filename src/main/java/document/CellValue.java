package document;

/** A value of a chart data point: its number, or its text when it has none. */
public abstract class CellValue {
    /** The number; NaN when the point is not numeric. */
    public abstract double value();

    public abstract String getText();

    /** How many values the point holds; 0 when it is empty. */
    public abstract int size();

    public static boolean isMissing(CellValue value) {
        // A null value and a value holding nothing both count as missing.
        return value == null || value.size() == 0;
    }

    public double getNumber() {
        return value();
    }

    public float getValue() {
        // Narrowing to float drops precision for large or fine numbers; NaN stays NaN.
        return (float) value();
    }

    /** Whether the number stands for a date; values with a date format say so. */
    public boolean isDate() {
        return false;
    }
}
