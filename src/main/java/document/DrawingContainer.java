package document;

/** A drawing: the shapes of one part of a document; id tells which part (0 main text, 1 headers). */
public class DrawingContainer extends EscherContainer {
    /**
     * Public and unchecked; values other than 0 and 1 are not refused.
     */
    public int id;
}
