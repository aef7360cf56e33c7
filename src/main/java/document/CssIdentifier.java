package document;

/** A CSS value written as a bare identifier, such as a font family or keyword name. */
public class CssIdentifier extends CssValue {
    public final String name;

    public CssIdentifier(String name) {
        this.name = name;
    }

    /**
     * The CSS text is the name exactly as given.
     */
    @Override
    public String toString() {
        return name;
    }
}
