package app.util;

import java.util.ArrayList;

/** Walks the blocks of a GIF up to its trailer, throwing when they are broken or cut short. */
public class ImageScanner {
    private final byte[] data;
    private final ArrayList<Integer> frames;
    private int position;

    /** frames, when given, receives the offset of each image descriptor. */
    public ImageScanner(byte[] data, ArrayList<Integer> frames) {
        this.data = data;
        this.frames = frames;
    }

    /** The number of images in the GIF. */
    public int scan() {
        // Needs the 6-byte signature and version and the 7-byte screen descriptor; only "GIF" is
        // checked, not the version.
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IllegalArgumentException("The data is not a GIF image.");
        }
        // Byte 10 holds the global colour table flag and its size.
        position = 13 + colorTableSize(data[10]);
        int count = 0;
        while (true) {
            int block = next();
            if (block == 0x3B) {
                return count;
            } else if (block == 0x21) {
                // Skips the extension's label; its sub-blocks are skipped below.
                next();
            } else if (block == 0x2C) {
                if (frames != null) {
                    // position - 1 is the 0x2C separator itself.
                    frames.add(position - 1);
                }
                // Skips left, top, width and height, two bytes each.
                position += 8;
                int flags = next();
                // The +1 skips the LZW minimum code size that comes before the data sub-blocks.
                position += colorTableSize((byte) flags) + 1;
                count++;
            } else {
                throw new IllegalArgumentException("The GIF image has an unknown block.");
            }
            // Sub-blocks run until one of length zero.
            for (int size = next(); size != 0; size = next()) {
                position += size;
            }
        }
    }

    private static int colorTableSize(byte flags) {
        // 3 bytes times 2^(n+1) entries, so n = 7 gives 768 bytes.
        return (flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0;
    }

    private int next() {
        // Every read checks bounds, so data cut short throws instead of being read past its end.
        if (position >= data.length) {
            throw new IllegalArgumentException("The GIF image is cut short.");
        }
        return data[position++] & 0xFF;
    }
}
