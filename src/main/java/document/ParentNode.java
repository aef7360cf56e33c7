package document;

public class ParentNode {
    public int nodeType;
    public int getNodeType() { return nodeType; }
}
