/*
 * Parses one Escher record, and for containers all of its children, choosing the record class by
 * type in create. Containers read child records recursively until fewer than 8 header bytes
 * remain; other records hand their body to readData; either way read ends by seeking to the end
 * the header gave.
 */
package document;

import core.StreamReader;

/** Reads Escher records: an 8-byte header (version and instance, type, length), then data or child records. */
public final class EscherParser {
    private EscherParser() {
    }

    public static EscherRecord read(StreamReader stream) {
        int options = stream.readShort() & 0xffff;
        int type = stream.readShort() & 0xffff;
        int length = stream.readInt();
        // The length is taken unsigned, so a header length above 2^31 still gives a forward end.
        long end = stream.stream.getPosition() + (length & 0xffffffffL);
        // All four low option bits set, as in 0x000F, mark a container; the other twelve bits are
        // the instance.
        EscherRecord record = create(type, (options & 0xf) == 0xf);
        record.header.typeCode = type;
        record.header.instance = options >>> 4;
        if (record instanceof EscherContainer) {
            while (stream.stream.getPosition() + 8 <= end) {
                ((EscherContainer) record).children.add(read(stream));
            }
        } else {
            record.readData(stream, length);
        }
        stream.stream.seek(end);
        return record;
    }

    private static EscherRecord create(int type, boolean container) {
        switch (type) {
            case 0xF000:
                return new DrawingGroupContainer();
            case 0xF001:
                return new BlipStore();
            case 0xF002:
                return new DrawingContainer();
            case 0xF003:
                return new GroupContainer();
            case 0xF004:
                return new ShapeContainer();
            case 0xF007:
                return new BlipEntry();
            case 0xF008:
                return new DrawingRecord();
            case 0xF00A:
                return new ShapeRecord();
            default:
                if (type >= 0xF018 && type <= 0xF117) {
                    return new BlipRecord();
                }
                return container ? new EscherContainer() : new EscherRecord();
        }
    }
}
