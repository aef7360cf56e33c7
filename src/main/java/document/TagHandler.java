package document;

/** Reads the special elements of a story and finishes the document when parsing ends. */
public abstract class TagHandler {
    public abstract void handleElement(String name, DocumentController controller, ContentTarget target, boolean isNested, boolean isInline);

    /** Closes the fields still open and places the nodes still queued. */
    public void complete(DocumentController controller, ContentTarget target) {
        // Pending items are flushed before the paragraphs.
        controller.flushPending();
        controller.flushParagraphs();
    }
}
