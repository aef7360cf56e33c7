/**
 * The comments of a file as the writer gathers them: references in the main text, the comment texts, the authors,
 * the ranges comments cover (starts found by comment id) and the ids in order. writeTo puts them in the table stream.
 */
package document;

import core.IntMap;
import java.util.ArrayList;
import util.BinaryWriter;
import util.IntList;
import util.MemoryBuffer;

public class CommentTable {
    public PlexList references;
    public SimplePlex texts;
    public ArrayList authors;
    public PlexList rangeEnds;
    /**
     * The position list of the range starts holds one more entry than there are starts, which is
     * why writeRanges counts size - 1.
     */
    public Plex rangeStarts;
    public IdList rangeEndIds;
    public IntList commentIds;
    /**
     * Maps a comment id to the index of its range start; an id without a start yields a value that
     * IntMap.isMissing recognises.
     */
    public IntMap rangeStartIds;
    public SaveContext context;

    /**
     * The blocks are written in a fixed order, and each block's offset and byte length are
     * recorded in the Fib: references, texts, authors, ranges, then the extra records. Nothing at
     * all is written when there are no references.
     */
    public void writeTo(Fib fib, BinaryWriter writer) {
        ArrayList entries = (ArrayList) references.items;
        if (entries.isEmpty()) {
            return;
        }
        FibRgFcLcb ranges = fib.fcLcb;
        MemoryBuffer buffer = writer.buffer;
        // Offsets are buffer positions, so each length is the end position minus the start
        // position.
        int start = buffer.position();
        // The reference positions come first, then one 30-byte record per reference; together they
        // form one block.
        writePositions(references, writer);
        for (Object entry : entries) {
            ((CommentEntry) entry).write(writer);
        }
        ranges.commentRefs.offset = start;
        ranges.commentRefs.length = buffer.position() - start;
        ranges.commentTexts.offset = buffer.position();
        // writePositions returns the byte count (4 per position), so its result serves directly as
        // the length.
        ranges.commentTexts.length = writePositions(texts, writer);
        ranges.commentAuthors.offset = buffer.position();
        for (Object author : authors) {
            String name = (String) author;
            // Each author is a 16-bit length followed by its UTF-16 code units; for example, "Ann"
            // takes 2 + 6 = 8 bytes.
            writer.writeShort((short) name.length());
            for (int i = 0; i < name.length(); i++) {
                writer.writeShort((short) name.charAt(i));
            }
        }
        ranges.commentAuthors.length = buffer.position() - ranges.commentAuthors.offset;
        writeRanges(ranges, writer);
        FcLcb extras = fib.fcLcb2002.commentExtras;
        extras.offset = buffer.position();
        // The extras follow the same order as the references, so the nth extra belongs to the nth
        // reference.
        for (Object entry : entries) {
            ((CommentEntry) entry).writeExtra(writer);
        }
        extras.length = buffer.position() - extras.offset;
    }

    /** The ranges as bookmarks: names carrying the comment tags, starts pointing to their ends, and the ends. */
    private void writeRanges(FibRgFcLcb ranges, BinaryWriter writer) {
        ArrayList ends = (ArrayList) rangeEnds.items;
        int startCount = ((IntList) rangeStarts.positions).size - 1;
        // With no ends or no starts, no bookmark blocks are written and their Fib entries are left
        // unset.
        if (ends.isEmpty() || startCount <= 0) {
            return;
        }
        int[] tags = new int[startCount];
        int[] endIndexes = new int[startCount];
        IntList ids = (IntList) rangeEndIds.ids;
        // Each end is linked to its start through the shared comment id. Both arrays are indexed
        // by start, so a start with no matching end keeps tag 0 and end index 0.
        for (int k = 0; k < ends.size(); k++) {
            int startIndex = rangeStartIds.get(ids.get(k));
            if (!IntMap.isMissing(startIndex)) {
                ((CommentRangeEndEntry) ends.get(k)).startIndex = startIndex;
                tags[startIndex] = ids.get(k);
                endIndexes[startIndex] = k;
            }
        }
        MemoryBuffer buffer = writer.buffer;
        ranges.commentBookmarkNames.offset = buffer.position();
        // The table header is -1, then the entry count, then 10, the byte size of each entry
        // written below (2+2+4+4).
        writer.writeShort((short) -1);
        writer.writeShort((short) startCount);
        writer.writeShort((short) 10);
        for (int tag : tags) {
            writer.writeShort((short) 0);
            writer.writeShort((short) 0x100);
            writer.writeInt(tag);
            writer.writeInt(-1);
        }
        ranges.commentBookmarkNames.length = buffer.position() - ranges.commentBookmarkNames.offset;
        ranges.commentRangeStarts.offset = buffer.position();
        // The start positions are followed by one 4-byte record per start, holding the index of
        // its end.
        writePositions(rangeStarts, writer);
        for (int endIndex : endIndexes) {
            writer.writeShort((short) endIndex);
            writer.writeShort((short) 0);
        }
        ranges.commentRangeStarts.length = buffer.position() - ranges.commentRangeStarts.offset;
        ranges.commentRangeEnds.offset = buffer.position();
        ranges.commentRangeEnds.length = writePositions(rangeEnds, writer);
    }

    private static int writePositions(Plex plex, BinaryWriter writer) {
        IntList positions = (IntList) plex.positions;
        // Each position is a 4-byte int, so n positions take 4n bytes; for example, 3 positions
        // take 12.
        for (int i = 0; i < positions.size; i++) {
            writer.writeInt(positions.get(i));
        }
        return positions.size * 4;
    }
}
