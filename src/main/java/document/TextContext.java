package document;

/** The setting text is inserted in: the document's context (its locale and options). */
public class TextContext {
    /**
     * Untyped; any object, null included, is accepted.
     */
    public final Object context;

    public TextContext(Object context) {
        this.context = context;
    }
}
