// skeleton: generated from its uses
package document;

public class PositionRecord extends document.EscherRecord {
    public long packed;
    public long value;

    public PositionRecord() { }

}
