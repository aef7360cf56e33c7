/** Items kept together and let go together: property lists, or the streams a writer makes and closes. */
package util;

import java.util.ArrayList;

public class Container {
    public final ArrayList items;

    public Container(int capacity) {
        // A raw list, so items of any kind can be kept together.
        items = new ArrayList(capacity);
    }

    /** A new empty stream, kept until close. */
    @SuppressWarnings("unchecked")
    public MemoryBuffer createStream() {
        MemoryBuffer stream = new MemoryBuffer();
        items.add(stream);
        return stream;
    }

    /** Lets go of every item. */
    public void close() {
        // Only drops the references; nothing is closed or flushed.
        items.clear();
    }
}
