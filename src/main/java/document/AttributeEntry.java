package document;

/**
 * One recorded attribute: its key and value, or for a style, the config whose start, value and
 * end placeholders are resolved later.
 */
public final class AttributeEntry {
    public int key;
    public Object value;
    /**
     * start and end are untyped placeholders that are cast when resolved.
     */
    public ComparisonConfig config;
    public Object start;
    public Object end;
}
