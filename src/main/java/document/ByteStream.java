// skeleton: generated from its uses
package document;

public class ByteStream {
    public ByteStream() { }
    public ByteStream(int p0) { }

    public void close() {}
}
