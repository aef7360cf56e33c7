package document;

public class Run extends Node2 {
    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return visitor.visitRun(this) != 2;
    }
    public Object text;

    public void setText(Object p0) { this.text = p0; }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 21;
    }
}
