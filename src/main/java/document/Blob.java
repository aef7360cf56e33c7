/** Bytes held in memory. */
package document;

public class Blob {
    private final byte[] data;

    public Blob(byte[] data) {
        this.data = data;
    }

    public byte[] toByteArray() {
        // Each call returns a fresh copy; changing that copy leaves the held bytes as they are.
        return data.clone();
    }
}
