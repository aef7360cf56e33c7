/** A font file's bytes, read through its table directory. */
package engine;

public class TableDirectory {
    /**
     * The whole file; TableReader reads it from position 0.
     */
    public final byte[] data;

    public TableDirectory(byte[] data) {
        this.data = data;
    }
}
