package document;

/** A style offered for the body text, known by its key (its style name). */
public class BodyStyle {
    /**
     * Offered styles are told apart by name.
     */
    public final String key;

    public BodyStyle(String key) {
        this.key = key;
    }
}
