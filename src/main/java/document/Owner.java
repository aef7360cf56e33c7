package document;

public class Owner {
    public final java.util.ArrayDeque<XmlWriter> writers = new java.util.ArrayDeque<>();
    /** Goes back to the writer before the current one. */
    public void popWriter() {
        if (!writers.isEmpty()) {
            writers.pop();
        }
    }
}
