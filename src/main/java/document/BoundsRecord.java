// skeleton: generated from its uses
package document;

public class BoundsRecord extends document.EscherRecord {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public BoundsRecord() { }

}
