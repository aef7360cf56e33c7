/** Three values; read from an OLE native stream they are the label, file name and data. */
package document;

public class DataTriple {
    public Object first;
    public Object second;
    public Object third;

    public DataTriple() { }

    /** Ole10Native: a 2-byte type, the label and file name as zero-ended strings, then the data. */
    public void readFrom(app.util.BinaryReader reader) {
        // The 2-byte type is read and dropped.
        reader.readBytes(2);
        first = readString(reader);
        second = readString(reader);
        // The data is everything left in the stream.
        third = reader.stream.readAllBytes();
    }

    private static String readString(app.util.BinaryReader reader) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int b;
        // Reading stops at the zero byte, which is consumed, or at the end of the stream (-1).
        while ((b = reader.stream.read()) > 0) {
            out.write(b);
        }
        // Without a reader encoding the bytes are read as ISO-8859-1, one character per byte.
        java.nio.charset.Charset charset = reader.encoding != null ? reader.encoding.charset : java.nio.charset.StandardCharsets.ISO_8859_1;
        return new String(out.toByteArray(), charset);
    }
}
