// skeleton: generated from its uses
package document;

public class TextProperties {
    public document.StyleRef styleRef;
    public document.StyleSpan styleSpan;

    public TextProperties() { }

    public document.TextProperties copy() { return null; }
    public document.StyleSpan getStyleSpan() { return null; }
    public document.StyleRef getStyleSpanEnd() { return null; }
}
