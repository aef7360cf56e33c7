// skeleton: generated from its uses
package document;

public class ListItemNode extends document.StructureNode {
    public int levelType;
    public document.ListItemNode parentItem;
    public Object style;
    public document.StructureNode owner;

    public int getLevelType() { return levelType; }
    public document.ListItemNode getParentItem() { return parentItem; }
    public Object getStyle() { return style; }
}
