package document;

/** A chart style: its chart properties by key. */
public class ChartStyle extends StyleEntry {
    private final GridComparer properties = new GridComparer();

    /**
     * Returns the style's own field, so changes made through it change this style.
     */
    public GridComparer getProperties() {
        return properties;
    }
}
