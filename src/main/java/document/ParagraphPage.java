package document;

import core.StreamReader;

/**
 * A formatted disk page of paragraph properties: 512 bytes whose last byte counts its runs. Each run has a
 * BX entry: a byte giving, in words, where its PAPX lies in the page, and the paragraph height (12 bytes,
 * 6 before Word 97). A PAPX is its size, the style index and the property list.
 */
public class ParagraphPage implements BinaryParser.PageReader {
    public final int count;
    public int version;
    public IndexTable target;

    public ParagraphPage(StreamReader stream) {
        long start = stream.stream.getPosition();
        // The run count is the page's last byte; the stream then goes back to the page start.
        stream.stream.seek(start + 511);
        count = stream.readByte() & 0xff;
        stream.stream.seek(start);
    }

    @Override
    public void readRun(StreamReader stream, long pageStart, int start, int end) {
        // The stored offset is in two-byte words; 0 means the run has no PAPX and gets style 0 and
        // no properties.
        int offset = (stream.readByte() & 0xff) * 2;
        // The paragraph height is skipped; only its size, 6 or 12 bytes, depends on the version.
        stream.readBytes(FibReader.isLegacy(version) ? 6 : 12);
        long next = stream.stream.getPosition();
        int styleIndex = 0;
        byte[] data = new byte[0];
        if (offset != 0) {
            stream.stream.seek(pageStart + offset);
            int size = stream.readByte() & 0xff;
            // In newer versions a size byte of 0 means the real size, in words, follows in the
            // next byte.
            if (size == 0 && !FibReader.isLegacy(version)) {
                size = (stream.readByte() & 0xff) * 2;
            } else {
                // Otherwise the count is in words, less the size byte itself in newer versions.
                // For example, 10 gives 19 bytes: 2 for the style index and 17 of properties.
                size = size * 2 - (FibReader.isLegacy(version) ? 0 : 1);
            }
            styleIndex = stream.readShort() & 0xffff;
            // Never negative; a size under 2 reads no properties.
            data = stream.readBytes(Math.max(size - 2, 0));
            // Goes back to the next BX entry, so the following readRun reads the right one.
            stream.stream.seek(next);
        }
        target.append(start, end, new PropertyEntry(styleIndex, data));
    }
}
