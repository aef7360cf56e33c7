/** The text a field builder collects. */
package document;

public class Buffer {
    private final StringBuilder text = new StringBuilder();

    public StringBuilder builder() {
        // Returns the live builder, so callers' appends change this buffer.
        return text;
    }
}
