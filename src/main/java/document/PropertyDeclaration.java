package document;

/** A declared property with whether it is marked important. */
public class PropertyDeclaration extends StyleProperty implements StyleDeclaration {
    public final boolean important;

    public PropertyDeclaration(CssValueList value, String name, boolean important) {
        this.value = value;
        this.name = name;
        this.important = important;
    }

    /** A plain (not important) declaration of a single value. */
    public PropertyDeclaration(String name, CssValue value) {
        // The single value is wrapped in a one-value list, not important.
        this(new CssValueList(value), name, false);
    }
}
