package document;

import app.util.StringUtil2;
import core.StreamReader;
import util.TextReader;

/**
 * What readers of a Word file share: the stream and FIB, the property context, a run reader and a helper,
 * and the target they read into (a property reader, or the document's list table).
 */
public class ReaderContext {
    public Object target;
    public CharacterReader runReader;
    public Object helper;
    public OleHeader context;
    public FibReader fib;
    public StreamReader stream;

    /**
     * Reads a list level (LVL) at the stream's position: its fixed part, the paragraph and run property lists
     * of its number, then the number text. False when the stream has too few bytes left for one.
     */
    public boolean readListLevel(ListLevel level) {
        // The fixed part is 28 bytes: 4+1+1+9+1+4+4+1+1+2.
        if (!StringUtil2.canRead(stream, 28)) {
            return false;
        }
        level.startAt = stream.readInt();
        level.numberFormat = stream.readByte() & 0xff;
        level.flags = stream.readByte() & 0xff;
        // The alignment is the low two bits of the flags.
        level.alignment = level.flags & 3;
        stream.readBytes(9);
        level.follow = stream.readByte() & 0xff;
        stream.readInt();
        stream.readInt();
        // The run size comes before the paragraph size, but the paragraph properties are read
        // first below.
        int runSize = stream.readByte() & 0xff;
        int paragraphSize = stream.readByte() & 0xff;
        stream.readShort();
        // The extra 2 bytes are the length of the number text. Once this point is reached, a false
        // return leaves the stream moved forward.
        if (!StringUtil2.canRead(stream, paragraphSize + runSize + 2)) {
            return false;
        }
        level.paragraphProperties = stream.readBytes(paragraphSize);
        level.runProperties = stream.readBytes(runSize);
        int length = stream.readShort() & 0xffff;
        // The length counts characters of 2 bytes each, so a length of 3 needs 6 bytes.
        if (!StringUtil2.canRead(stream, length * 2)) {
            return false;
        }
        level.text = new String(TextReader.readChars(stream, true, length));
        return true;
    }
}
