/*
 * Visitor state for plain text: a buffer, the document and three text builders.
 */
package document;

public class PlainTextVisitor extends NodeVisitor2 {
    public TextBuffer buffer;
    public StringBuilder currentText;
    public Document document;
    public StringBuilder mainText;
    public StringBuilder otherText;

}
