package document;

/** A path segment command: 0 line to, 1 curve to, 2 move to, 3 close, 4 end, others escapes; count is how many segments it draws. */
public class FormulaToken {
    public final int type;
    /**
     * Unlike type, this is not final, so the segment count can change after creation.
     */
    public int count;

    public FormulaToken(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
