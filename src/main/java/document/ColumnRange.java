/*
 * An immutable pair of column indexes compared by value, so it can serve as a key in hash maps and
 * sets.
 */
package document;

/** A first and a last column. */
public final class ColumnRange {
    public final int first;
    public final int last;

    public ColumnRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getLast() {
        return last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnRange && ((ColumnRange) other).first == first && ((ColumnRange) other).last == last;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so first is scaled: (1,2) gives 397^2=399 and (2,1)
        // gives 794^1=795.
        return first * 397 ^ last;
    }
}
