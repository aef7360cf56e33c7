/** A part's data stream. */
package util;

public class Stream extends app.util.ByteSource2 {

    public void setPosition(long position) {
        // Narrowed to int; a position above Integer.MAX_VALUE wraps.
        this.position = (int) position;
    }
}
