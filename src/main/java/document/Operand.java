package document;

/** A shape geometry operand: a plain value, or (when isReference) the number of a formula, handle or adjust value. */
public class Operand extends CoordinateValue {
    public Operand(int value, boolean isReference) {
        // value holds either the plain number or the referenced number. isReference tells which.
        super(value, isReference);
    }
}
