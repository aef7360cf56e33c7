package document;

/** A legend entry with a format of its own: its index among the entries, whether it is deleted, and its text format. */
public class SeekBarListener {
    public int index;
    public boolean hidden;
    /**
     * Starts as an empty body rather than null.
     */
    public TextBody textBody = new TextBody();

    public TextBody getTextBody() {
        return textBody;
    }
}
