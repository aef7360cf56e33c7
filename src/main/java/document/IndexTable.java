package document;

import app.util.IntList;
import core.StreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A plex of a Word file whose items are read by kind: comment references (0), field characters (1) and
 * bookmark starts (8); other kinds keep their items' bytes. The formatted disk pages fill kinds 9 (runs)
 * and 10 (paragraphs) run by run.
 */
public class IndexTable extends CpTable {
    /**
     * Item bytes by kind; kinds from 9 on lie past the array and need the two-argument
     * constructor.
     */
    private static final int[] ITEM_SIZES = {30, 2, 0, 0, 0, 0, 4, 6, 4};
    public final int itemKind;

    public IndexTable(int kind) {
        this(ITEM_SIZES[kind], kind);
    }

    public IndexTable(int itemSize, int kind) {
        super(itemSize, kind);
        itemKind = kind;
    }

    @Override
    public Object readItem(StreamReader stream) {
        switch (itemKind) {
            case 0: {
                AnnotationRecord record = new AnnotationRecord();
                // The 18 bytes hold at most 9 UTF-16 characters; a negative count gives an empty
                // string.
                int length = Math.min(Math.max(stream.readShort(), 0), 9);
                // All 18 bytes are read whatever the length, so each record takes 2 + 18 + 2 + 4 +
                // 4 = 30 bytes.
                record.initials = new String(stream.readBytes(18), 0, length * 2, StandardCharsets.UTF_16LE);
                record.author = stream.readShort() & 0xffff;
                stream.readInt();
                record.bookmarkTag = stream.readInt();
                return record;
            }
            case 1:
                return new FieldEntry(stream.readByte() & 0x1f, stream.readByte() & 0xff);
            case 8:
                return new BookmarkStart(stream.readShort() & 0xffff, stream.readShort() & 0xffff);
            default:
                return super.readItem(stream);
        }
    }

    /** Adds a run from start to end, its start taking the place of the end before it. */
    public void append(int start, int end, Object item) {
        IntList list = (IntList) positions;
        // append(0, 5) then append(6, 9) leaves positions 0, 6, 9.
        if (list.size > 0) {
            list.set(list.size - 1, start);
        } else {
            list.add(start);
        }
        list.add(end);
        ((ArrayList) items).add(item);
    }
}
