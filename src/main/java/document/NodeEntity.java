/*
 * Wraps a StructureNode in a layout entity; getNode returns it as set.
 */
package document;

public class NodeEntity extends LayoutEntity {
    public StructureNode node;
    public StructureNode getNode() { return node; }
}
