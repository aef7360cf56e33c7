package document;

import core.StreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Reads property lists (sprms) of a Word 97 or later file and hands each sprm with its operand to the owner,
 * when the owner takes them (a Sink). Fixed operands of 1, 2 and 4 bytes are ints, others bytes. Word 6 property
 * lists, with their one-byte sprms, are not read.
 */
public class PropertyReader {
    /** Takes the sprms of a property list. */
    public interface Sink {
        void put(int sprm, Object operand);
    }

    /**
     * Operand sizes by the sprm's top three bits; -1 is variable, e.g. 0xD608 >>> 13 is 6.
     */
    private static final int[] SIZES = {1, 1, 2, 4, 2, 2, -1, 3};
    public final Object owner;
    public final StreamReader stream;
    public final int version;
    public boolean newFormat;

    public PropertyReader(Object owner, StreamReader stream, int version) {
        this.owner = owner;
        this.stream = stream;
        this.version = version;
    }

    public void apply(byte[] data) {
        // An owner that is not a Sink gets nothing.
        if (owner instanceof Sink) {
            parse(data, version, (Sink) owner);
        }
    }

    public static void parse(byte[] data, int version, Sink sink) {
        // Legacy versions pass no sprms to the sink.
        if (FibReader.isLegacy(version)) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int at = 0;
        // A trailing lone byte is ignored.
        while (at + 2 <= data.length) {
            int sprm = buffer.getShort(at) & 0xffff;
            at += 2;
            int size = SIZES[sprm >>> 13];
            boolean variable = size < 0;
            // A variable sprm with no size byte left keeps size -1 and ends parsing.
            if (variable && at < data.length) {
                // Table definitions give a 16-bit size that counts itself as one byte.
                if (sprm == 0xD608 || sprm == 0xD606) {
                    // E.g. a stored 0x0011 means 16 operand bytes follow the two size bytes.
                    size = (buffer.getShort(at) & 0xffff) - 1;
                    at += 2;
                } else {
                    size = data[at++] & 0xff;
                }
            }
            // A truncated operand stops the list; sprms before it have already been put.
            if (size < 0 || at + size > data.length) {
                return;
            }
            // 3-byte and variable operands stay byte arrays; 1- and 2-byte ones are read unsigned,
            // 4-byte ones signed.
            Object operand = variable || size == 3 ? Arrays.copyOfRange(data, at, at + size)
                    : size == 1 ? data[at] & 0xff : size == 2 ? buffer.getShort(at) & 0xffff : buffer.getInt(at);
            sink.put(sprm, operand);
            at += size;
        }
    }
}
