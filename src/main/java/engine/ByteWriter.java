// skeleton: generated from its uses
package engine;

public class ByteWriter {
    public ByteWriter() { }
    public ByteWriter(Object p0, int p1) { }

    public void writeCharacter(Object p0) {}
    public void writeText(Object p0) {}
}
