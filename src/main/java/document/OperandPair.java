package document;

/** An x, y pair of geometry operands; as a path point it holds their values. */
public class OperandPair extends PathPoint {
    public final Operand first;
    public final Operand second;

    public OperandPair(Operand first, Operand second) {
        // The point takes each operand's value as it is, even for a reference, where that value is
        // the number of a formula, handle or adjust value.
        super(first.value, second.value);
        this.first = first;
        this.second = second;
    }

    public OperandPair(int x, int y) {
        // Both coordinates are plain values, not references.
        this(new Operand(x, false), new Operand(y, false));
    }
}
