// skeleton: generated from its uses
package document;

public class ListItemNode extends document.StructureNode {
    public document.StructureNode owner;

    public int getLevelType() { return 0; }
    public document.ListItemNode getParentItem() { return null; }
    public Object getStyle() { return null; }
}
