// skeleton: generated from its uses
package document;

public class ParagraphRef {
    public document.ParagraphRef copy() { return null; }
}
