/*
 * Pairs a kind number with a NodeCollection; both fields are public and assignable.
 */
package document;

public class NodeHolder {
    public int kind;
    public NodeCollection nodes;

    public NodeHolder() { }
    public NodeHolder(int kind) {
        this.kind = kind;
    }

}
