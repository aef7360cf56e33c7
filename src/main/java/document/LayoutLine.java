/** A laid-out line: where it starts and its size (width low, height high, packed). */
package document;

public class LayoutLine {
    /**
     * start is writable so that LayoutResult.offset can shift it; size stays fixed.
     */
    public int start;
    public final long size;

    public LayoutLine(int start, long size) {
        this.start = start;
        this.size = size;
    }

    public int getStart() {
        return start;
    }
}
