package document;

import app.util.ContentReader;

/** The header of stored content: its flags and the length of what follows. */
public class ContentHeader {
    public int flags;
    public int length;

    /** Reads a header; null, with the reader left where it was, when too few bytes remain. */
    public static ContentHeader tryRead(ContentReader reader) {
        // Needs eight bytes: flags, then length, four bytes each, in that order.
        if (reader.remaining() < 8) {
            return null;
        }
        ContentHeader header = new ContentHeader();
        header.flags = reader.readInt();
        header.length = reader.readInt();
        return header;
    }
}
