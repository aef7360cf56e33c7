package document;

import java.util.Objects;

/**
 * The a:fillRect of a stretched fill: insets from each edge as fractions of the shape size
 * (negative values extend past it); a precise fill keeps fractional positions.
 */
public class FillSettings implements Cloneable {
    public double left;
    public double top;
    public double right;
    public double bottom;
    /**
     * When set, positions keep their fractions.
     */
    public boolean precise;

    public boolean isPrecise() {
        return precise;
    }

    public FillSettings copy() {
        try {
            // A shallow clone is enough, since every field is a primitive.
            return (FillSettings) clone();
        } catch (CloneNotSupportedException e) {
            // FillSettings implements Cloneable, so clone does not throw here.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof lets an instance of a subclass compare equal to this class.
        if (!(obj instanceof FillSettings)) {
            return false;
        }
        FillSettings o = (FillSettings) obj;
        // The values are compared exactly, with no tolerance.
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom && o.precise == precise;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom, precise);
    }
}
