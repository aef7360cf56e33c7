package document;

/** One adjust value of a shape's geometry (shape property 342 holds them). */
public class AdjustValue {
    /**
     * Zero until set, and nothing here limits its range.
     */
    public int value;
}
