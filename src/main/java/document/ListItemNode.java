/*
 * A structure node for a list item, holding its level type, parent item, style and owning
 * structure node.
 */
package document;

public class ListItemNode extends StructureNode {
    public int levelType;
    public ListItemNode parentItem;
    public Object style;
    public StructureNode owner;

    public int getLevelType() { return levelType; }
    public ListItemNode getParentItem() { return parentItem; }
    public Object getStyle() { return style; }
}
