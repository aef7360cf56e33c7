package document;

import app.util.ByteSource2;
import app.util.RecordBuffer;

/** A record reader over the whole of a byte source. */
public class ByteSourceReader extends RecordReader {
    public ByteSourceReader(ByteSource2 source) {
        // The whole source is taken as bytes up front and parsed from that buffer.
        super(new RecordBuffer(source.toByteArray()));
    }
}
