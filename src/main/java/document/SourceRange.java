package document;

/** The nodes of a field's code that hold one of its arguments; source is the field. */
public class SourceRange {
    public final BaseSpecifier source;
    public final NodeRange content;

    /**
     * Both fields are fixed once made; neither is checked for null.
     */
    public SourceRange(BaseSpecifier source, NodeRange content) {
        this.source = source;
        this.content = content;
    }
}
