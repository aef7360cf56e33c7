package document;

/** The reference marks of a document's notes; numbered notes count from 1 in document order. */
public class NoteReferences {
    public final Document document;

    public NoteReferences(Document document) {
        this.document = document;
    }

    /** Null when the note is not in the document. */
    public NoteReference findReference(Layout note) {
        int number = 0;
        // Walks the whole document from its root, counting before the match test, so a numbered
        // note counts itself.
        for (Node2 node = document; node != null; node = node.nextNode(document)) {
            // Type 20 is a note; unnumbered notes do not move the count, and keep the count of the
            // numbered notes before them.
            if (node.getNodeType() == 20 && ((Layout) node).numbered) {
                number++;
            }
            if (node == note) {
                return new NoteReference(note, number);
            }
        }
        return null;
    }
}
