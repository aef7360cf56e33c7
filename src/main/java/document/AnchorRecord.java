// skeleton: generated from its uses
package document;

public class AnchorRecord extends document.EscherRecord {
    public int id;
    public int index;
    public Object offsetA;
    public Object offsetB;
    public Object sizeA;
    public Object sizeB;

    public AnchorRecord() { }

}
