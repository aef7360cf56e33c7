package document;

/** A shape adjust handle: its position, polar or mapped center, and the ranges it may move in. */
public class HandleSpec {
    /**
     * The formulas of the handle's position; the flags below tell which operands apply.
     */
    public NthFormula positionX;
    public NthFormula positionY;
    public boolean isSwitched;
    public boolean isPolar;
    public boolean isMapped;
    public boolean hasRange;
    public boolean hasRadiusRange;
    public Operand polarX;
    public Operand polarY;
    public Operand rangeMin;
    public Operand rangeMax;
    public Operand yRangeMin;
    public Operand yRangeMax;
}
