package document;

/** A shape result that carries only its kind, as for a shape that produced no output. */
public class SimpleResult implements ShapeResult {
    /**
     * Fixed at construction; the result carries nothing else.
     */
    public final int kind;

    public SimpleResult(int kind) {
        this.kind = kind;
    }
}
