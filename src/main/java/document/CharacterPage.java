package document;

import core.StreamReader;

/**
 * A formatted disk page of character properties: 512 bytes whose last byte counts its runs. Each run has a
 * byte giving, in words, where its properties lie in the page (0 for none).
 */
public class CharacterPage implements BinaryParser.PageReader {
    public final int count;
    public IndexTable target;

    public CharacterPage(StreamReader stream) {
        long start = stream.stream.getPosition();
        // The run count is the page's last byte, at offset 511 from the page start.
        stream.stream.seek(start + 511);
        // Masked to read the byte unsigned, so counts up to 255 come out right.
        count = stream.readByte() & 0xff;
        // Goes back to the page start, where the run entries are read from.
        stream.stream.seek(start);
    }

    @Override
    public void readRun(StreamReader stream, long pageStart, int start, int end) {
        // The byte counts words. Example: 0x40 gives byte offset 128 in the page.
        int offset = (stream.readByte() & 0xff) * 2;
        // An offset of 0 leaves the run with an empty property set.
        byte[] data = new byte[0];
        if (offset != 0) {
            // Keeps the place in the run entries to come back to after the properties are read.
            long next = stream.stream.getPosition();
            stream.stream.seek(pageStart + offset);
            // The properties begin with a length byte, followed by that many bytes.
            data = stream.readBytes(stream.readByte() & 0xff);
            stream.stream.seek(next);
        }
        target.append(start, end, new FormattedProperties(data));
    }
}
