package document;

/** The document a style reference reads, handed to the field state before the search runs. */
public class StyleGate {
    /**
     * Set once by the constructor and never replaced.
     */
    public final ChartSettings document;

    public StyleGate(ChartSettings document) {
        this.document = document;
    }
}
