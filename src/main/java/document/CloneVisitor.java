/** Clone options that remember the node being copied. */
package document;

public class CloneVisitor extends CloneOptions {
    /**
     * Null until set; the constructor fills only kind and importing.
     */
    public Node2 source;
    public final int kind;
    public final boolean importing;

    public CloneVisitor(int kind, boolean importing) {
        this.kind = kind;
        this.importing = importing;
    }
}
