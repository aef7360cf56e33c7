package document;

import app.util.ByteSource;
import core.Compression;
import core.StreamReader;

/**
 * A picture of a blip store. Metafiles (EMF, WMF, PICT) follow a 34-byte header and are mostly deflated;
 * bitmaps follow one tag byte. One or two 16-byte ids come first.
 */
public class BlipRecord extends EscherRecord {
    public ImageData image;

    @Override
    public void readData(StreamReader stream, int length) {
        // Bit 0 of the instance adds a second 16-byte id: 16 or 32 bytes.
        int skip = 16 * (1 + (header.instance & 1));
        boolean metafile = header.typeCode >= 0xF01A && header.typeCode <= 0xF01C;
        byte[] bytes;
        if (metafile) {
            // The ids, then 32 header bytes; a next byte of 0 means deflated, and one more byte is
            // skipped: 34 in all after the ids.
            stream.readBytes(skip + 32);
            boolean deflated = stream.readByte() == 0;
            stream.readByte();
            // The picture bytes are the rest of the record.
            bytes = stream.readBytes(length - skip - 34);
            if (deflated) {
                bytes = Compression.decompress(new ByteSource(bytes, false), 0, 1);
            }
        } else {
            // The ids and one tag byte.
            stream.readBytes(skip + 1);
            bytes = stream.readBytes(length - skip - 1);
        }
        image = new ImageData();
        image.setImageBytes(bytes);
    }
}
