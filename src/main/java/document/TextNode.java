// skeleton: generated from its uses
package document;

public class TextNode {
    public java.lang.String text;

    public document.ParentNode getParentNode() { return null; }
}
