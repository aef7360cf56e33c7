package document;

import core.StreamReader;

/**
 * An entry of a blip store: the picture's type, id, size and use count, and either the picture itself
 * or where it lies in the WordDocument stream.
 */
public class BlipEntry extends EscherRecord {
    public int type;
    public byte[] uid;
    public int size;
    public int refCount;
    public int streamOffset;
    public String name;
    public BlipRecord blip;
    public boolean isLoaded;

    @Override
    public void readData(StreamReader stream, int length) {
        // The end decides below whether a picture is stored inside the entry.
        long end = stream.stream.getPosition() + length;
        // Read unsigned.
        type = stream.readByte() & 0xff;
        stream.readByte();
        uid = stream.readBytes(16);
        stream.readShort();
        size = stream.readInt();
        refCount = stream.readInt();
        streamOffset = stream.readInt();
        stream.readByte();
        // The name is read as nameLength bytes, decoded as UTF-16LE.
        int nameLength = stream.readByte() & 0xff;
        stream.readShort();
        name = nameLength > 0 ? new String(stream.readBytes(nameLength), java.nio.charset.StandardCharsets.UTF_16LE) : null;
        // A picture is read only when at least its 8-byte header fits before the end; otherwise
        // only streamOffset locates it.
        if (stream.stream.getPosition() + 8 <= end) {
            blip = (BlipRecord) EscherParser.read(stream);
            isLoaded = true;
        }
    }
}
