package document;

/** A CSS property with its values. */
public class CssProperty extends PropertyDeclaration {
    public final CssValueList values;

    public CssProperty(String name, CssValue value) {
        super(name, value);
        // values is the same list object as the inherited value, not a copy.
        values = this.value;
    }

    /** Whether the first value is of the type (0 keyword, 3 number, 4 length, 5 percentage). */
    public boolean hasType(int type) {
        // Only the first value is checked; later values do not count.
        return values.first().type == type;
    }
}
