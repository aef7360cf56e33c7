/*
 * Wraps an okio sink so that callers never see its I/O errors. The first IOException from write,
 * flush or close sets hasErrored and goes to onException. After that, flush and close do nothing
 * and write discards its bytes.
 */
package app.cache.disk;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sink that reports its first I/O failure once and silently drops all later writes.
 */
public final class FaultHidingSink extends ForwardingSink {
    /**
     * Once true it stays true; nothing in this class clears it.
     */
    public boolean hasErrored;

    public final Function1 onException;

    public FaultHidingSink(Sink sink, Function1 exceptionHandler) {
        super(sink);
        Intrinsics.checkNotNullParameter(sink, "delegate");
        this.onException = exceptionHandler;
    }

    @Override
    public void close() {
        if (!this.hasErrored) {
            try {
                super.close();
            } catch (IOException th) {
                this.hasErrored = true;
                this.onException.invoke(th);
            }
        }
    }

    @Override
    public void flush() {
        if (!this.hasErrored) {
            try {
                super.flush();
            } catch (IOException th) {
                this.hasErrored = true;
                this.onException.invoke(th);
            }
        }
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "source");
        if (this.hasErrored) {
            // Skipping still consumes the j bytes from the caller's buffer, so the caller sees the
            // write as done, just as if it had succeeded.
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException th) {
            this.hasErrored = true;
            this.onException.invoke(th);
        }
    }
}
