// skeleton: generated from its uses
package document;

public class ChildRecord extends document.EscherRecord {
    public document.ShapeSink sink;

    public ChildRecord() { }
    public ChildRecord(boolean p0) { }

}
