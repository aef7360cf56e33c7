package document;

/** A layout owner (a laid-out table, row or cell, by entity type); as a writer owner it keeps the writers in use. */
public class Owner extends ChildEntity {
    /**
     * Used as a stack: the writer on top is the one in use.
     */
    public final java.util.ArrayDeque<XmlWriter> writers = new java.util.ArrayDeque<>();
    /** Goes back to the writer before the current one. */
    public void popWriter() {
        // Popping with no writer left does nothing instead of throwing.
        if (!writers.isEmpty()) {
            writers.pop();
        }
    }
}
