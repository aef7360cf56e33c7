/** The borders kept under one key of their owner. */
package document;

public class BorderGroup {
    public final app.view.ShapeWrapper owner;
    /**
     * Tells which of the owner's keyed border groups this is.
     */
    public final int key;

    public BorderGroup(app.view.ShapeWrapper owner, int key) {
        this.owner = owner;
        this.key = key;
    }
}
