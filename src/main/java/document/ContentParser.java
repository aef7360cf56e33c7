package document;

import app.util.ContentReader;

/** Reads the body of stored content: a length, then that many bytes (as many as remain at most). */
public final class ContentParser {
    public static byte[] parse(ContentReader reader) {
        if (reader.remaining() < 4) {
            // Too few bytes for the length gives an empty array, not null.
            return new byte[0];
        }
        int length = reader.readInt();
        // A negative length reads zero bytes; for example, length 10 with 6 bytes left reads 6.
        return reader.readBytes(Math.max(0, Math.min(length, reader.remaining())));
    }

    private ContentParser() { }
}
