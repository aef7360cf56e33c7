// skeleton: generated from its uses
package document;

public class OptionRecord {
    public int value;

    public OptionRecord() { }
    public OptionRecord(int p0) { }

}
