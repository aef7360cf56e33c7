package document;

import app.util.XmlToken;

/** Reads the content of a cell-level structured tag: each child goes to the document's tag handler as a nested element. */
public final class NestedContentReader {
    private NestedContentReader() {
    }

    public static void read(ContentTarget target, DocumentController controller) {
        ParseCursor cursor = controller.getStyles();
        // Moves to each child of sdtContent in turn until none are left, and every child is passed
        // on.
        while (cursor.nextChild(0, "sdtContent")) {
            controller.finisher.handleElement(((XmlToken) cursor.current).getName(), controller, target, true, false);
        }
    }
}
