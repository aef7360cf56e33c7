package document;

/** A field met while updating: its start mark and the result made for it. */
public class FieldRecord {
    public final ChartHost start;
    public final ContentEncoder encoder;

    /**
     * Keeps the field's host mark together with the result built for it.
     */
    public FieldRecord(ChartHost start, ContentEncoder encoder) {
        this.start = start;
        this.encoder = encoder;
    }

    public ContentEncoder getEncoder() {
        return encoder;
    }
}
