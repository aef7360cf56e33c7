/** Tells of a change to a node; kind says which. */
package app.util;

public class NodeEvent {
    public document.DocNode node;
    public final int kind;

    public NodeEvent() {
        // The kind defaults to 0, and node stays null until set.
        this(0);
    }

    public NodeEvent(int kind) {
        this.kind = kind;
    }
}
