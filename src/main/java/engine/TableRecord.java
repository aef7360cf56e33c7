// skeleton: generated from its uses
package engine;

public class TableRecord {
    public long length;
    public long offset;
    public java.lang.String tag;

    public TableRecord() { }

}
