// skeleton: generated from its uses
package document;

public class IdentifiedNode extends document.Node {
    public int id;
    public int getId() { return id; }
}
