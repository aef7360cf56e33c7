/*
 * Node whose kind is fixed at construction and returned by getKind.
 */
package document;

public abstract class IntKindNode extends BaseNode {
    public final int kind;

    public IntKindNode(int kind) {
        this.kind = kind;
    }

    @Override
    public int getKind() {
        return this.kind;
    }
}
