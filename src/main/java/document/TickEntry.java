/*
 * A tick point with one value: a number when built numeric, else NaN, plus an optional text that
 * getText prefers.
 */
package document;

/** A single-value point: a number, or a text when not numeric. */
public class TickEntry extends TickPoint {
    public String text;

    public TickEntry(int index, double value, boolean numeric) {
        super(index, 0);
        // Otherwise number stays NaN, so isValid is false.
        if (numeric) {
            number = value;
        }
    }

    @Override
    public TickPoint copyWithValues() {
        return (TickPoint) cloneValue();
    }

    @Override
    public int size() {
        // Example: no text and a NaN number give 0, which TickPoint.isEmpty reads as empty.
        return text != null || isValid() ? 1 : 0;
    }

    @Override
    public String getText() {
        return text != null ? text : isValid() ? Double.toString(number) : null;
    }

    @Override
    public Object cloneValue() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
