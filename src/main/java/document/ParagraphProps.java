package document;

/** The properties of a paragraph, by key: 1000 the style index, 1110 the list level, 1120 the list, 1560 right to left, 10010 the formatting revision. */
public class ParagraphProps extends GridComparer {
    /** The value set here, else the paragraph default. */
    @Override
    public Object getProperty(int key) {
        Object value = super.getProperty(key);
        // Never null, since a missing key falls back to the paragraph default.
        return value != null ? value : ParagraphDefaults.INSTANCE.getDefault(key);
    }

    public boolean getBidi() {
        // Only a stored Boolean.TRUE counts; a missing value gives false.
        return Boolean.TRUE.equals(get(1560));
    }

    public FormatRevision getRevision() {
        // Key 10010 must hold a FormatRevision or nothing; any other value makes the cast throw.
        return (FormatRevision) get(10010);
    }

    public void clearRevision() {
        remove(10010);
    }
}
