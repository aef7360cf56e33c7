package document;

/** Reads a simple field: its result runs are read by the target reader. */
public class HyperlinkParser {
    public Observer target;

    /**
     * Holds the target only; the reading is done by that reader.
     */
    public HyperlinkParser(Observer target) {
        this.target = target;
    }
}
