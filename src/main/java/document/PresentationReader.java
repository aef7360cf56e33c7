package document;

import app.util.BinaryStream;

/**
 * Reads the presentation object that follows OLE 1.0 object data: a header (version, format id,
 * class name), then for a standard picture its size, else its clipboard format, then the data.
 */
public class PresentationReader {
    /** The presentation data, or null when the object has none (format id 0). */
    public static byte[] read(BinaryStream reader) {
        // The version is read past and not checked.
        reader.readInt();
        int formatId = reader.readInt();
        if (formatId == 0) {
            return null;
        }
        // The class name, preceded by its length.
        OleStrings.read(reader, reader.readInt());
        if (formatId == 5) {
            // The two size values of a standard picture (5) are read past.
            reader.readInt();
            reader.readInt();
        } else if (reader.readInt() == 0) {
            OleStrings.read(reader, reader.readInt());
        }
        // The data, preceded by its length.
        return reader.readBytes(reader.readInt());
    }
}
