package document;

/** A point of an axis: its index and level, and its number when it has one. */
public abstract class TickPoint extends CellValue implements Cloneable {
    public int index;
    public int level;
    /** The number of the point; NaN when the point is not numeric. */
    public double number = Double.NaN;
    /** Where the point is drawn, as a packed point. */
    public long position;

    public TickPoint(int index, int level) {
        this.index = index;
        this.level = level;
    }

    /** Whether the point is missing or holds no value. */
    public static boolean isEmpty(TickPoint point) {
        // A null point counts as empty, so callers need not test for null first.
        return point == null || point.size() == 0;
    }

    public boolean isValid() {
        // Only NaN means no number; infinities count as valid.
        return !Double.isNaN(number);
    }

    public double value() {
        return number;
    }

    public long getPosition() {
        return position;
    }

    public abstract TickPoint copyWithValues();

    public abstract int size();

    public abstract String getText();

    public abstract Object cloneValue();
}
