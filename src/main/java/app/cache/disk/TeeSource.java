/*
 * Reads from a buffered source and copies each chunk just read into a buffered sink, so a reader
 * of this source also fills the sink. At end of input the sink is closed. A read error, or a close
 * before the end when d1.b.g(this) is false, calls abort on the editor instead. The done flag lets
 * only one of these endings happen.
 */
package app.cache.disk;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.cache.disk.c;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Source that copies everything it reads into a sink, aborting the editor on failure.
 */
public final class TeeSource implements Source {
    public boolean done;

    public final BufferedSource source;

    public final c editor;

    public final BufferedSink sink;

    public TeeSource(BufferedSource bufferedSource, c editor2, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.editor = editor2;
        this.sink = bufferedSink;
    }

    @Override
    public void close() throws IOException {
        if (!this.done && !d1.b.g(this)) {
            this.done = true;
            this.editor.abort();
        }
        this.source.close();
    }

    @Override
    public long read(Buffer sink2, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink2, "sink");
        long read;
        try {
            read = this.source.read(sink2, byteCount);
        } catch (IOException th) {
            if (!this.done) {
                this.done = true;
                this.editor.abort();
            }
            throw th;
        }
        BufferedSink sink3 = this.sink;
        if (read == -1) {
            if (!this.done) {
                this.done = true;
                sink3.close();
            }
            return -1;
        }
        // The new bytes sit at the tail of sink2, so copying from size minus read takes only them.
        // For example, if sink2 holds 100 bytes after reading 30, offsets 70 to 99 are copied.
        sink2.copyTo(sink3.getBuffer(), sink2.size() - read, read);
        sink3.emitCompleteSegments();
        return read;
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }
}
