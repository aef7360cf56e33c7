package document;

/** Reads what a structured tag holds into the document being built. */
public interface BodyReader {
    /** Reads the children of the sdtContent element the cursor is on. */
    void readContent(DocumentController controller);

    /** Reads a child of the tag that is neither its properties nor its content. */
    void readOther(DocumentController controller);
}
