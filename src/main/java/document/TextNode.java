// skeleton: generated from its uses
package document;

public class TextNode {
    public document.ParentNode parentNode;
    public java.lang.String text;

    public document.ParentNode getParentNode() { return parentNode; }
}
