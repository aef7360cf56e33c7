package document;

/** Shared cursors: EMPTY walks a container that never holds a node, so it counts none. */
public final class Cursors {
    /**
     * One shared instance, built over a paragraph with a null document.
     */
    public static final NodeCursor EMPTY = new NodeCursor(new ParagraphNode((Document) null), 0, false);
}
