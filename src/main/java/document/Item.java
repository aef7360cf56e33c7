package document;

import app.util.Bounds;

/**
 * An item of a chain (next is the one after it): a category value, a list entry, or a laid-out
 * part of a page with its bounds and its footnote and endnote areas.
 */
public class Item extends Node2 {
    public int value;
    /**
     * null ends the chain.
     */
    public Item next;
    public Bounds bounds;
    public Decorations footnotes;
    public Decorations endnotes;

    public int getValue() {
        return value;
    }

    public Item getNextItem() {
        return next;
    }

    @Override
    public int getNodeType() {
        return 37;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Returns true without calling the visitor.
        return true;
    }
}
