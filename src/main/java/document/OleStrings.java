package document;

import app.util.BinaryStream;

/** Strings of OLE 1.0 streams: ANSI strings of a given length (the NUL that ends them counted). */
public class OleStrings {
    public static String read(BinaryStream reader, int length) {
        // A length of zero or less reads nothing and gives "".
        if (length <= 0) {
            return "";
        }
        byte[] bytes = reader.readBytes(length);
        int end = 0;
        // The text ends at the first NUL. Bytes after it are still read, so the stream moves past
        // all length bytes.
        while (end < length && bytes[end] != 0) {
            end++;
        }
        return reader.decode(java.util.Arrays.copyOf(bytes, end));
    }
}
