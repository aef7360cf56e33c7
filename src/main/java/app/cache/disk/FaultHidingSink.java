package app.cache.disk;

import H0.l_2;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import I0.h_2;
import I0.i_2;

/**
 * Sink that reports its first I/O failure once and silently drops all later writes.
 */
public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrored;

    public final i_2 onException;

    public FaultHidingSink(Sink sink, l_2 exceptionHandler) {
        super(sink);
        h_2.g(sink, "delegate");
        // Each method checks hasErrored first and sets it before invoking the handler, so the
        // handler runs at most once.
        this.onException = (i_2) exceptionHandler;
    }

    @Override
    public void close() {
        // After an error, close and flush do nothing, so the delegate is never closed.
        if (!this.hasErrored) {
            try {
                super.close();
            } catch (IOException th) {
                this.hasErrored = true;
                ((l_2) this.onException).invoke(th);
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
                ((l_2) this.onException).invoke(th);
            }
        }
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        h_2.g(buffer, "source");
        if (this.hasErrored) {
            // After an error the bytes are still consumed from the source, so callers see a normal
            // write.
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException th) {
            this.hasErrored = true;
            ((l_2) this.onException).invoke(th);
        }
    }
}
