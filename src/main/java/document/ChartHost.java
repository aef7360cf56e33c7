package document;

/**
 * The mark that starts a field (node type 22); kind is the field's type. Its code runs up to the
 * field's separator (type 23) or end (type 24), and its result from the separator to the end.
 */
public class ChartHost extends InlineObject {
    @Override
    public int getNodeType() {
        // 22 is the field start; the marks looked for after it are 23 and 24.
        return 22;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    /** The main document the field is in. */
    public ChartSettings getSettings() {
        return getMainDocument();
    }

    public Document getController() {
        return getDocument();
    }

    /** The paragraph the field starts in. */
    public SectionDefinition getSection() {
        return (SectionDefinition) getParentOfClass(SectionDefinition.class);
    }

    /** The node the field's result is anchored to: the paragraph it starts in, or its parent. */
    public Node2 anchorNode() {
        SectionDefinition paragraph = getSection();
        // A field that is not inside a paragraph is anchored to its parent.
        return paragraph != null ? paragraph : getParent();
    }

    /** The form field data of the field: the 0x13 character of its code, or null. */
    public FieldInstruction getFieldInstruction() {
        // The search stops at this field's end, so form data after the field is not taken.
        Node2 end = getMark(24);
        for (Node2 node = getNextNode(); node != null && node != end; node = node.getNextNode()) {
            if (node instanceof FieldInstruction) {
                return (FieldInstruction) node;
            }
        }
        return null;
    }

    /** The first mark of the type (23 separator, 24 end) that belongs to this field, nested fields passed over; null when missing. */
    public Node2 getMark(int type) {
        // Counts nested field starts, so their separators and ends are passed over.
        int depth = 0;
        for (Node2 node = getNextNode(); node != null; node = node.getNextNode()) {
            int t = node.getNodeType();
            if (t == 22) {
                depth++;
            } else if (depth > 0 && t == 24) {
                depth--;
            } else if (depth == 0 && (t == type || t == 24)) {
                // Example: getMark(24) gives the end, while getMark(23) on a field without a
                // separator gives null.
                return t == type ? node : null;
            }
        }
        return null;
    }

    /** The leaf nodes of the field code, nested fields included. */
    public java.util.ArrayList<Node2> getCodeNodes() {
        // The code runs to the separator, or to the end when the field has no separator.
        Node2 stop = getMark(23);
        if (stop == null) {
            stop = getMark(24);
        }
        java.util.ArrayList<Node2> nodes = new java.util.ArrayList<>();
        // With neither mark found, the walk goes on to the last node of the document.
        for (Node2 node = getNextNode(); node != null && node != stop; node = node.getNextNode()) {
            // Only leaves are gathered; composite nodes met on the way are left out.
            if (!node.isComposite()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /** The text of the field code. */
    public String getFieldCode() {
        StringBuilder code = new StringBuilder();
        for (Node2 node : getCodeNodes()) {
            // The leaves of nested fields are included, so their text is part of this code.
            code.append(node.getText());
        }
        return code.toString();
    }
}
