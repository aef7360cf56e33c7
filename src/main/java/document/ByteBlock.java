/** Bytes kept as one block, such as the property list of a section. */
package document;

public class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        // The array is kept as given, so the caller shares it.
        this.bytes = bytes;
    }
}
