/*
 * A PlainTextVisitor subtype adding only a public no-argument constructor.
 */
package document;

public class HeaderFooterWrapper extends PlainTextVisitor {
    public HeaderFooterWrapper() { }

}
