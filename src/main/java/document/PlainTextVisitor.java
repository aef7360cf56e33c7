// skeleton: generated from its uses
package document;

public class PlainTextVisitor extends document.NodeVisitor2 {
    public document.TextBuffer buffer;
    public java.lang.StringBuilder currentText;
    public document.Document document;
    public java.lang.StringBuilder mainText;
    public java.lang.StringBuilder otherText;

}
