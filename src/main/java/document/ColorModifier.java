package document;

import app.util.BoxBounds;

/** A change made to a colour (hue, shade, tint ...), told apart by its type. */
public abstract class ColorModifier {
    public abstract int getType();

    public abstract ColorModifier copy();

    /** The colour with the change made. */
    public abstract BoxBounds apply(BoxBounds color);

    /** Writes the change as an element in the namespace of the prefix. */
    public abstract void write(String prefix, XmlWriter writer);

    @Override
    public boolean equals(Object other) {
        // Equality looks only at the type; values a subclass holds are ignored unless it overrides
        // this.
        return other instanceof ColorModifier && ((ColorModifier) other).getType() == getType();
    }

    @Override
    public int hashCode() {
        // Matches equals: modifiers of one type share one hash.
        return getType();
    }
}
