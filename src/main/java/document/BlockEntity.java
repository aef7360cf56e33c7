// skeleton: generated from its uses
package document;

public class BlockEntity extends document.LayoutEntity {
    public Object firstChild;

    public int getStart() { return 0; }
}
