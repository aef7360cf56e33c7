/** A comparison in a field formula: 1 when true, 0 when false. */
package document;

public class BooleanResult extends Value {
    public BooleanResult(boolean value) {
        // The comparison's truth becomes the number 1 or 0 for arithmetic.
        super(value ? 1 : 0, 0);
    }
}
