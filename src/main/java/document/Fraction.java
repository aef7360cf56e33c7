/** A part of a fill or colour that can be copied and compared; getType tells the kinds apart. */
package document;

public abstract class Fraction implements Cloneable {
    public abstract int getType();

    public abstract Object cloneObject();

    public abstract Fraction copy();

    /** Parts of different classes are never equal; subclasses compare their own fields after this. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // The hash comes from the type alone, so two parts that compare equal must report the same
        // type.
        return getType();
    }
}
