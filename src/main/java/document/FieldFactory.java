package document;

/** Puts field characters, runs and whole fields at a document builder's position. */
public class FieldFactory {
    /**
     * Inserts the node after the given node, else at the position: at the end of the paragraph
     * when the position is the paragraph itself, otherwise before the node there.
     */
    public static void attach(Node2 node, Node2 at, SectionDefinition paragraph, Node2 after) {
        // after wins over at: the node goes right after it, wherever at is.
        if (after != null) {
            after.getParent().insertChild(node, after, true);
        } else if (at == paragraph || at == null) {
            paragraph.appendChild(node);
        } else {
            at.getParent().insertChild(node, at, false);
        }
    }

    public static void insertText(String text, TileGrid attributes, Node2 at, SectionDefinition paragraph, Node2 after) {
        // Deep-cloned, so the new run shares no formatting object with the caller.
        attach(new TextNode(paragraph.getDocument(), text, (TileGrid) attributes.deepClone()), at, paragraph, after);
    }

    /** Inserts a field separator of the field type; dirty marks the field's result as out of date. */
    public static FieldResult find(int type, boolean dirty, TileGrid attributes, Node2 at, SectionDefinition paragraph, Node2 after) {
        // attributes must be a RunSet at run time, or the cast throws.
        FieldResult separator = new FieldResult(paragraph.getDocument(), (RunSet) attributes.deepClone(), type);
        separator.dirty = dirty;
        attach(separator, at, paragraph, after);
        return separator;
    }

    /** Inserts a field of the code showing the result, and gives the field, of no special kind, that starts there. */
    public static BaseSpecifier bookmark(String code, String result, TileGrid attributes, Node2 at, SectionDefinition paragraph) {
        Document doc = paragraph.getDocument();
        // Example: "PAGE \* X" looks up PAGE.
        int type = XmlHelper.indexOf(code.trim().split("\\s+")[0]);
        FieldStart start = new FieldStart(doc, (RunSet) attributes.deepClone(), type);
        attach(start, at, paragraph, null);
        Node2 last = start;
        // Built in order: start, code, separator, result, end. Each goes after the previous one,
        // so they stay together. A null result becomes empty text.
        for (Node2 node : new Node2[]{new TextNode(doc, code, (TileGrid) attributes.deepClone()), new FieldResult(doc, (RunSet) attributes.deepClone(), type),
                new TextNode(doc, result == null ? "" : result, (TileGrid) attributes.deepClone()), new FieldEnd(doc, (TileGrid) attributes.deepClone(), type)}) {
            attach(node, at, paragraph, last);
            last = node;
        }
        // Only reference is set, at offset 0 of the start node.
        BaseSpecifier field = new BaseSpecifier() { };
        field.reference = new TextPosition(start, 0);
        return field;
    }

    /** The built-in style of a note's reference mark: 38 for a footnote (0), 42 for an endnote (1). */
    public static int getStyleIndex(int noteType) {
        return noteType == 0 ? 38 : 42;
    }
}
