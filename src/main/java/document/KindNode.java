package document;

/** The layout node of an inline mark of one kind (a line or page break mark, say). */
public class KindNode extends Region {
    public final int kind;

    public KindNode(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(TreeUtil visitor) {
        // Hands itself to the visitor's visitKindNode, so the visitor picks the handling.
        visitor.visitKindNode(this);
    }
}
