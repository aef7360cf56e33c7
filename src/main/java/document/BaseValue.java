/** A value of a chart or shape property that can be copied and compared. */
package document;

public abstract class BaseValue {
    public abstract BaseValue copy();

    /** How many numbers make up the value. */
    public abstract int getDimensions();

    /** Values of different classes are never equal; subclasses compare their own fields after this. */
    @Override
    public boolean equals(Object other) {
        // Subclasses call this first so values of different classes never compare equal.
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Equal values must report the same dimension count for this hash to stay consistent.
        return getDimensions();
    }
}
