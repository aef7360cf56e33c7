/**
 * Packs the property lists of runs into 512-byte pages at the end of the WordDocument stream; write gives the bin
 * table: the file position where each page's runs start, the end of the last run, and each page's number.
 */
package document;

import java.util.ArrayList;
import util.BinaryWriter;
import util.IntList;
import util.MemoryBuffer;

public abstract class BinTableBuilder {
    /** Per run: its start and end in the stream, and its style (-1 for character runs). */
    protected final ArrayList<int[]> bounds = new ArrayList<>();
    protected final ArrayList<byte[]> lists = new ArrayList<>();

    public void addRun(int start, int end, SprmData sprms) {
        // Runs that are not paragraph runs get style -1.
        bounds.add(new int[]{start, end, sprms instanceof ParagraphSprms ? ((ParagraphSprms) sprms).styleIndex : -1});
        lists.add(sprms.bytes);
    }

    /** Fills the page with runs from first on; gives how many it took (at least one). */
    protected abstract int fillPage(byte[] page, int first);

    public Plex write(MemoryBuffer stream) {
        BinTable table = new BinTable();
        // Pages go after everything already in the stream.
        stream.seek(0, stream.length());
        // Pads to a 512-byte boundary so a page number is position / 512: length 1300 pads 236
        // bytes to 1536; a length already on a boundary pads 0.
        byte[] padding = new byte[(512 - (int) (stream.length() % 512)) % 512];
        stream.write(padding, 0, padding.length);
        for (int first = 0; first < bounds.size(); ) {
            byte[] page = new byte[512];
            // fillPage must take at least one run, or this loop never ends.
            int count = fillPage(page, first);
            // Each page is keyed by the start of its first run.
            table.add(bounds.get(first)[0], stream.position() / 512);
            stream.write(page, 0, 512);
            first += count;
        }
        // With no runs the table gets no entries and no end position.
        if (!bounds.isEmpty()) {
            table.addEnd(bounds.get(bounds.size() - 1)[1]);
        }
        return table;
    }

    /** Positions, then a 4-byte page number per page. */
    private static final class BinTable extends Plex {
        BinTable() {
            super(4, 1);
        }

        @Override
        public int write(BinaryWriter writer) {
            IntList positions = (IntList) this.positions;
            ArrayList pages = (ArrayList) items;
            for (int i = 0; i < positions.size; i++) {
                writer.writeInt(positions.get(i));
            }
            for (Object page : pages) {
                writer.writeInt((Integer) page);
            }
            // Bytes written: 4 per position and 4 per page.
            return positions.size * 4 + pages.size() * 4;
        }
    }
}
