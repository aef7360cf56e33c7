// skeleton: generated from its uses
package document;

public class FlagRecord extends document.EscherRecord {
    public int shapeId;
    public int value;

    public FlagRecord() { }

}
