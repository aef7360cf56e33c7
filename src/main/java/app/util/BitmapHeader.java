/*
 * Holds the fields of a bitmap info header, and read fills a new one from a BinaryReader in the
 * stored field order. The caller must first place the reader at the header.
 */
package app.util;

/** A BITMAPINFOHEADER as stored in BMP and ICO data. */
public class BitmapHeader {
    public int size;
    public int width;
    public int height;
    public int planes;
    public int bitCount;
    public int compression;
    public int imageSize;
    public int xPixelsPerMeter;
    public int yPixelsPerMeter;
    public int colorsUsed;
    public int colorsImportant;

    /** Reads the 40 header bytes at the reader's position. */
    public static BitmapHeader read(BinaryReader reader) {
        BitmapHeader header = new BitmapHeader();
        header.size = reader.readInt32();
        header.width = reader.readInt32();
        header.height = reader.readInt32();
        // planes and bitCount are the only two fields read with readInt16. Reordering these reads
        // would shift every later field.
        header.planes = reader.readInt16();
        header.bitCount = reader.readInt16();
        header.compression = reader.readInt32();
        header.imageSize = reader.readInt32();
        header.xPixelsPerMeter = reader.readInt32();
        header.yPixelsPerMeter = reader.readInt32();
        header.colorsUsed = reader.readInt32();
        header.colorsImportant = reader.readInt32();
        return header;
    }
}
