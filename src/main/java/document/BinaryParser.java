package document;

import core.StreamReader;
import util.TextReader;

/** Reads the plexes and formatted disk pages of a Word file, handing each entry on, and counted strings. */
public final class BinaryParser {
    /** Takes one entry of a plex: its position, with the stream at the entry's data. */
    public interface EntryReader {
        void readEntry(StreamReader stream, int position);
    }

    /**
     * Takes one run of a formatted disk page: where it starts and ends in the WordDocument stream. The stream
     * stands at the run's entry after the page's positions, and the reader leaves it after that entry.
     */
    public interface PageReader {
        void readRun(StreamReader stream, long pageStart, int start, int end);
    }

    private BinaryParser() {
    }

    /** A plex of length bytes: count + 1 positions, then count entries of dataSize bytes each. */
    public static void parseEntries(StreamReader stream, int length, int dataSize, EntryReader reader) {
        // Each entry has a 4-byte position and its data, and one more position ends the plex:
        // length 28 with dataSize 8 gives (28 - 4) / 12 = 2.
        int count = (length - 4) / (4 + dataSize);
        // A length too short for one entry gives no entries rather than a negative size.
        int[] positions = new int[Math.max(count, 0)];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = stream.readInt();
        }
        // Only count positions are read, so the closing position's 4 bytes are skipped to reach
        // the data.
        long data = stream.stream.getPosition() + 4;
        for (int i = 0; i < positions.length; i++) {
            // Seeking to each entry means a reader that reads more or less than dataSize does not
            // shift the next entry.
            stream.stream.seek(data + (long) i * dataSize);
            reader.readEntry(stream, positions[i]);
        }
    }

    /** A page at the stream's position with count runs: count + 1 positions, then an entry for each run. */
    public static void parsePage(StreamReader stream, int count, PageReader reader) {
        long pageStart = stream.stream.getPosition();
        // count + 1 positions: the last one ends the last run.
        int[] positions = new int[count + 1];
        for (int i = 0; i <= count; i++) {
            positions[i] = stream.readInt();
        }
        for (int i = 0; i < count; i++) {
            // No seek here: the reader must leave the stream right after its run's entry.
            reader.readRun(stream, pageStart, positions[i], positions[i + 1]);
        }
    }

    /** A string of UTF-16 characters after its 16-bit length. */
    public static String readString(StreamReader stream) {
        return TextReader.readPrefixedString(stream, true, false);
    }
}
