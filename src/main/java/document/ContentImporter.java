package document;

import app.util.XmlToken;

/** Reads the block content (paragraphs, lists, tables, shapes) of an element into a container. */
public final class ContentImporter {
    private ContentImporter() {
    }

    /** Reads the children of the element named name; a child no reader takes is reported and skipped. */
    public static void importContent(ImportContext context, String name, ContainerNode target) {
        ParseCursor cursor = context.cursor;
        // Loops until the element named name closes.
        while (cursor.nextChild(0, name)) {
            if (!ImportContext.handleChild(target, null, null, context, name)) {
                context.reportUnknown(name, ((XmlToken) cursor.current).getLocalName());
                // Skips the unknown child's content, so the loop resumes at the next sibling.
                context.skip(1, name, true);
            }
        }
    }
}
