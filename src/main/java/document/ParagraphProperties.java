package document;

/** The properties of the paragraph (kind 0) or of its mark (kind 1) being read, kept for the tags inside it. */
public class ParagraphProperties extends ResourceTable {
    public final int kind;
    public final GridComparer values;

    public ParagraphProperties(int kind, GridComparer values) {
        super(values);
        // kind is kept as is; only the values are copied, through deepCopy.
        this.kind = kind;
        this.values = values;
    }

    public ParagraphProperties copy() {
        return new ParagraphProperties(kind, values.deepCopy());
    }
}
