package document;

import app.util.XmlToken;

/** Reads the content of an inline structured tag: each child goes to the document's tag handler as an inline element. */
public final class RunContentReader {
    /**
     * The class is never instantiated; read is static.
     */
    private RunContentReader() {
    }

    public static void read(ContentTarget target, DocumentController controller) {
        ParseCursor cursor = controller.getStyles();
        // Loops until the cursor runs out of children inside sdtContent.
        while (cursor.nextChild(0, "sdtContent")) {
            controller.finisher.handleElement(((XmlToken) cursor.current).getName(), controller, target, false, true);
        }
    }
}
