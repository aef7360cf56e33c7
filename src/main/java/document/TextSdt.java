package document;

/** A rich text (kind 1) or plain text (kind 0) control. */
public class TextSdt extends SimpleSdt {
    public boolean multiLine;

    public TextSdt(boolean richText) {
        super(richText ? 1 : 0);
    }

    /**
     * The control type is 2 for both rich and plain text controls.
     */
    @Override
    public int getType() {
        return 2;
    }
}
