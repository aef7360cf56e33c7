package document;

import app.util.ArrayUtil2;

public final class FileNode extends Node2 {
    public final String fileName;

    public FileNode(Document document, String fileName) {
        super(document);
        ArrayUtil2.checkNotNull(fileName, "fileName");
        this.fileName = fileName;
    }

    @Override
    public final boolean accept(NodeVisitor2 visitor) {
        // The visit always continues: a NodeVisitor is called, then shouldContinue is asked with 0.
        if (visitor instanceof NodeVisitor) ((NodeVisitor) visitor).visitFileNode(this);
        return Node2.shouldContinue(0);
    }

    @Override
    public final int getNodeType() {
        // The fixed node type code for file nodes.
        return 36;
    }
}
