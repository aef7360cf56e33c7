/** Tidies a paragraph once its children are read. */
package document;

public final class ParagraphFinisher {
    /** Drops the runs left without text, such as runs that held only properties. */
    public static void finish(ParagraphNode paragraph) {
        Node2 child = paragraph.firstChild;
        while (child != null) {
            // The next sibling is taken before the removal, so the walk does not use the removed
            // node's links.
            Node2 next = child.nextSibling;
            // Only runs with null or empty text are dropped; every other child stays.
            if (child instanceof Run && (((Run) child).text == null || "".equals(((Run) child).text))) {
                child.remove();
            }
            child = next;
        }
    }
}
