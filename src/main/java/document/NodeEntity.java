// skeleton: generated from its uses
package document;

public class NodeEntity extends document.LayoutEntity {
    public document.StructureNode node;
    public document.StructureNode getNode() { return node; }
}
