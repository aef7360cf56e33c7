// skeleton: generated from its uses
package engine;

public class TableReader {
    public engine.Source source;

    public TableReader() { }
    public TableReader(Object p0) { }

    public java.lang.StringBuffer readBytes(int p0) { return null; }
    public int readInt() { return 0; }
    public int readShort() { return 0; }
    public long readUInt32() { return 0; }
}
