package document;

/** The handlers a story reader starts from. */
public final class HandlerRegistry {
    private HandlerRegistry() {
    }

    public static final ElementHandlers defaultHandlers;

    static {
        StructureTagHandler tags = new StructureTagHandler();
        defaultHandlers = new ElementHandlers(tags);
        // The link is set only after both objects exist, since each needs the other.
        tags.annotationHandler = defaultHandlers;
    }
}
