/*
 * A field result that is always resolved; getText returns the text it was built with.
 */
package document;

/** A field resolved to a text. */
public class TextResult implements ResolveResult {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }

    @Override
    public boolean isResolved() {
        return true;
    }

    @Override
    public String getText() {
        return text;
    }
}
