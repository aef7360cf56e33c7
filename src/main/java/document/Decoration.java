package document;

import app.util.Bounds;

/** A note area of a page item (its footnotes or endnotes), with its bounds; next is the one after it. */
public class Decoration {
    public final Item owner;
    public Bounds bounds;
    /**
     * Null for the last area.
     */
    public Decoration next;

    public Decoration(Item owner, Bounds bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    public Decoration getNext() {
        return next;
    }
}
