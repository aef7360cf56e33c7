package document;

/** The shape that fills the page background of a document. */
public class BackgroundShape extends Resource {
    public BackgroundShape(Document document) {
        super(document, 1);
    }

    /** A background counts when there is one that is not hidden. */
    public static boolean isValid(BackgroundShape background) {
        // Null counts as no background, so callers need no separate null check.
        return background != null && background.isNotHidden();
    }
}
