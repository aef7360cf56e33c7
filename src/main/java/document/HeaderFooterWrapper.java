// skeleton: generated from its uses
package document;

public class HeaderFooterWrapper extends document.PlainTextVisitor {
    public HeaderFooterWrapper() { }

}
