package document;

/**
 * A formula step*n + offset, as in a CSS nth-child selector; the same three numbers also describe
 * a block of records (offset and length) or a VML handle position (kind in step, value in offset).
 */
public class NthFormula {
    public final int step;
    public final int offset;
    public final int length;

    public NthFormula(int step, int offset, int length) {
        this.step = step;
        this.offset = offset;
        this.length = length;
    }

    /** Whether the zero-based index is at a position step*n + offset for some n >= 0. */
    public boolean matchesIndex(int index) {
        // The index is zero-based and the offset one-based: for 2n+1, index 0 gives distance 0 and
        // matches, index 1 gives 1 and does not.
        int distance = index + 1 - offset;
        if (step == 0) {
            return distance == 0;
        }
        // Negative steps work too: -n+3 gives distances -2 to 0 for indexes 0 to 2, which match,
        // and index 3 does not.
        return distance % step == 0 && distance / step >= 0;
    }

    public String format() {
        if (step == 0) {
            return Integer.toString(offset);
        }
        // Step 2 with offset -1 gives "2n-1"; with offset 0 it gives "2n".
        return step + "n" + (offset > 0 ? "+" + offset : offset < 0 ? Integer.toString(offset) : "");
    }
}
