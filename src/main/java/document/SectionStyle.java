package document;

/** A section style: whether the section is enabled and its columns, when it has any. */
public class SectionStyle extends StyleEntry {
    public boolean enabled;
    /**
     * Null when the section has no columns.
     */
    public ContentTarget columns;
}
