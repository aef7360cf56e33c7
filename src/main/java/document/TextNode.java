package document;

public class TextNode {
    public ParentNode parentNode;
    public String text;

    public ParentNode getParentNode() { return parentNode; }
}
