package document;

import util.BinaryWriter;

/** The property list of a paragraph (papx): the index of its style and its sprms. */
public class ParagraphSprms extends SprmData {
    public final int styleIndex;

    public ParagraphSprms(int styleIndex, byte[] bytes) {
        super(bytes);
        this.styleIndex = styleIndex;
    }

    /** The length of style index and sprms (2 bytes), the style index, the sprms; padded, an odd count gets a zero byte. */
    @Override
    public void write(BinaryWriter writer, boolean padded) {
        // The length counts the style index's two bytes too, so 5 sprm bytes give 7.
        writer.writeShort((short) (bytes.length + 2));
        writer.writeShort((short) styleIndex);
        writer.writeBytes(bytes);
        // Padding goes by the sprm count alone: 5 sprm bytes write 2 + 2 + 5 + 1 = 10 bytes.
        if (padded && (bytes.length & 1) != 0) {
            writer.writeByte((byte) 0);
        }
    }
}
