package document;

/** Reads bookmarkStart and bookmarkEnd into bookmark nodes; an end finds its name through the id of its start. */
public final class BreakBuilder {
    public static void readStart(DocumentController controller) {
        ParseCursor cursor = controller.getStyles();
        String id = cursor.attribute("id", "");
        String name = cursor.attribute("name", "");
        // The name is kept under the id so the matching end can find it.
        controller.auxiliaryMap.put("bookmark:" + id, name);
        controller.appendElement(new BookmarkStart(controller.getDocument(), name, 0));
    }

    public static void readEnd(DocumentController controller) {
        String id = controller.getStyles().attribute("id", "");
        // remove pairs each start with one end. An end with an unknown id adds nothing.
        String name = (String) controller.auxiliaryMap.remove("bookmark:" + id);
        if (name != null) {
            controller.appendElement(new BookmarkEnd(controller.getDocument(), name));
        }
    }
}
