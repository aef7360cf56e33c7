/** A position in a byte array. */
package engine;

public class Stream {
    public long position;

    public void seek(long position) {
        // No bounds check; a position past the end fails on the next read.
        this.position = position;
    }
}
