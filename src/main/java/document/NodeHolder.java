// skeleton: generated from its uses
package document;

public class NodeHolder {
    public document.NodeCollection nodes;

    public NodeHolder() { }
    public NodeHolder(int p0) { }

}
