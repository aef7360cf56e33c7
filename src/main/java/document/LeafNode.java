package document;

/**
 * A leaf of a laid-out line (a field mark, say), chained through next. It belongs to the layout
 * owner it was laid out in; a leaf that is not anchored can float into a following owner.
 */
public class LeafNode extends Node2 {
    public LeafNode next;
    public Owner owner;
    /**
     * A new leaf starts anchored, so it stays with its owner until this is cleared.
     */
    public boolean anchored = true;

    public LeafNode() { }

    public Owner getOwner() {
        return owner;
    }

    public boolean isAnchored() {
        return anchored;
    }

    @Override
    public int getNodeType() {
        return 37;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Every visitor is accepted without being called, so a walk simply passes over the leaf.
        return true;
    }
}
