package document;

/** Reads commentRangeStart and commentRangeEnd into the nodes that bound a comment's range. */
public final class NoteLinks {
    public static void readStart(DocumentController controller) {
        controller.appendElement(new CommentRangeStart(controller.getDocument(), readId(controller)));
    }

    public static void readEnd(DocumentController controller) {
        controller.appendElement(new CommentRangeEnd(controller.getDocument(), readId(controller)));
    }

    private static int readId(DocumentController controller) {
        // Spaces around the id are trimmed; text that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(controller.getStyles().attribute("id", "0").trim());
    }
}
