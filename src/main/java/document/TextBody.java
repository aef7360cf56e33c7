// skeleton: generated from its uses
package document;

public class TextBody {
    public TextBody() { }

    public document.TextBody copy() { return null; }
}
