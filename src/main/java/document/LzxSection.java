/**
 * The LZX-compressed section of a CHM archive. The content is cut into frames of blockSize
 * bytes, each starting at the compressed offset the reset table gives; the decoder is reset every
 * resetInterval frames, so decoding starts at the last reset before the bytes wanted.
 */
package document;

import app.util.BinaryReader;

public class LzxSection {
    public int resetInterval;
    public LzxDecoder decoder;
    public long blockSize;
    public long[] offsets;
    public BinaryReader reader;

    /** length bytes of the uncompressed content from offset. */
    public byte[] read(long offset, int length) {
        byte[] result = new byte[length];
        if (length == 0) {
            return result;
        }
        int interval = Math.max(1, resetInterval);
        // Decoding starts at the last reset at or before the first frame wanted. With blockSize
        // 32768, interval 2 and offset 100000, frame 3 rounds down to 2.
        int frame = (int) (offset / blockSize) / interval * interval;
        int last = (int) ((offset + length - 1) / blockSize);
        // offsets needs one entry past the last frame, as the end of its compressed bytes.
        if (last >= offsets.length - 1) {
            throw new IllegalStateException("Compressed entry runs past the end of the content.");
        }
        reader.stream.seek(offsets[frame]);
        // The compressed bytes of every frame up to the last are read at once.
        decoder.setInput(reader.readBytes((int) (offsets[last + 1] - offsets[frame])));
        for (; frame <= last; frame++) {
            if (frame % interval == 0) {
                decoder.reset();
            }
            long frameStart = frame * blockSize;
            // The last frame is decoded only up to the last byte wanted.
            int size = (int) Math.min(blockSize, offset + length - frameStart);
            byte[] data = decoder.decodeFrame(size);
            long from = Math.max(offset, frameStart);
            // Frames wholly before offset are decoded only to rebuild the window; they copy
            // nothing.
            if (from < frameStart + size) {
                System.arraycopy(data, (int) (from - frameStart), result, (int) (from - offset), (int) (frameStart + size - from));
            }
        }
        return result;
    }
}
