/** A group of attributes kept under one key of its owner (e.g. a run's hyperlinks). */
package document;

public class AttrGroup {
    public final app.view.ShapeWrapper owner;
    /**
     * The key under which the owner keeps this group.
     */
    public final int key;

    public AttrGroup(app.view.ShapeWrapper owner, int key) {
        this.owner = owner;
        this.key = key;
    }
}
