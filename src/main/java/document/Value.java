/** A number in a field formula, with the decimals it is shown with. */
package document;

public class Value extends EvalResult {
    public final double value;
    /**
     * How many places the number is shown with; value itself is not rounded.
     */
    public final int decimals;

    public Value(double value, int decimals) {
        this.value = value;
        this.decimals = decimals;
    }

    /** The number an operation on a and b gives, shown with the decimals given. */
    public static Value create(Value a, Value b, double value, int decimals) {
        return new Value(value, decimals);
    }

    /**
     * Gives a display item, not a Value.
     */
    public static DisplayItem ofInteger(int value, DisplayContext appearance) {
        return new DisplayItem(value, appearance);
    }
}
