/*
 * A block-level container node of type 3 that keeps an ordered list of registry items and hands
 * out writer cursors over that list.
 */
package document;

public class NodeOwner extends ContainerNode {

    public DocNode node;
    /** The registry nodes held here, linked in order; getStore gives a cursor over them. */
    public final ItemList items = new ItemList();

    public HtmlWriter getStore() {
        // Each call makes a fresh cursor, but every cursor's state is this same items list, so all
        // cursors see the same nodes.
        HtmlWriter cursor = new HtmlWriter(false, 20);
        cursor.state = items;
        return cursor;
    }

    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is accepted without being visited, and the result is
        // true.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 3;
    }
}
