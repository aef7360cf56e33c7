package document;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** Compression and shape id helpers. */
public class MiscUtil {
    /** Compresses a metafile with zlib, as compressed pictures are stored. */
    public static byte[] compressToPcz(byte[] data) {
        // The default constructor keeps the zlib header and checksum.
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // finish() above makes finished() turn true once all the input has been flushed.
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // Frees the deflater's native memory.
        deflater.end();
        return out.toByteArray();
    }

    /** The number in a shape name such as "_x0000_s1025" or "Shape 12"; -1 when there is none. */
    public static int parseShapeId(String name) {
        // Only trailing digits count, so "Shape 12a" gives -1.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)$").matcher(name);
        if (m.find()) {
            try {
                return Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
