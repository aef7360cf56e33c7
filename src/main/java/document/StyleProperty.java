package document;

/** A declared style property: its name and its value list. */
public class StyleProperty {
    public String name;
    public CssValueList value;

    /**
     * Gives null when name was never set.
     */
    public String getName() {
        return name;
    }
}
