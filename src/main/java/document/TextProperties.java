/** A text run's paragraph properties: its style and style span. */
package document;

public class TextProperties implements Cloneable {
    public StyleRef styleSpanEnd;
    public StyleRef styleRef;
    public StyleSpan styleSpan;

    public TextProperties() { }

    public TextProperties copy() {
        try {
            return (TextProperties) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public StyleSpan getStyleSpan() {
        return styleSpan;
    }

    public StyleRef getStyleSpanEnd() {
        return styleSpanEnd;
    }
}
