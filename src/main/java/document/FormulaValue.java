package document;

import util.NumberSlot;

/** A value computed by a formula, of the kind kind() tells; as a field result its text is asString(). */
public abstract class FormulaValue extends FieldValue {
    /**
     * As a field result, the value always shows as its string form, whatever its kind.
     */
    @Override
    public String getValue() {
        return asString();
    }

    public abstract int kind();

    public abstract double asDouble();

    public abstract String asString();

    /** Writes the value into the slot; false if it has no such form. */
    public abstract boolean writeValue(NumberSlot writer);

    public abstract boolean isNonZero();

    public abstract DisplayItem toDisplay(DisplayContext appearance);
}
