/** A storage of a compound (OLE) file as a writer fills it: streams may be buffers or bytes besides byte sources. */
package util;

import app.util.ByteSource;

public class OleStorage extends app.util.Storage {
    public int entryCount;

    @Override
    public void addStream(String name, Object value) {
        super.addStream(name, value);
        // entryCount follows size after every add.
        entryCount = size;
    }

    public void addBuffer(String name, ByteArrayBuffer buffer) {
        // Kept as the buffer itself and turned into bytes only when the stream is found.
        addStream(name, buffer);
    }

    /** The stream of the name from its start, or null when there is no such stream. */
    @Override
    public ByteSource findStream(String name) {
        // Buffers become byte sources over a copy of their bytes, so later writes to them are not
        // seen.
        Object value = get(name);
        if (value instanceof MemoryBuffer) {
            // Only the written length is taken, not the spare capacity.
            value = ((MemoryBuffer) value).toArray((int) ((MemoryBuffer) value).length());
        } else if (value instanceof ByteArrayBuffer) {
            value = ((ByteArrayBuffer) value).toArray();
        }
        if (value instanceof byte[]) {
            return new ByteSource((byte[]) value, false);
        }
        ByteSource stream = super.findStream(name);
        if (stream != null) {
            // Rewinds so that each caller reads from the start.
            stream.seek(0);
        }
        return stream;
    }
}
