/*
 * Wraps a byte array and returns that same array, never a copy.
 */
package keys;

/** A key's encoded bytes. */
public class Key {
    private final byte[] encoded;

    public Key(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] toByteArray() {
        return encoded;
    }
}
