package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Tells an image's type by its signature, and reads compressed image data. */
public class ImageUtil {
    /** The ImageTypes number of the data, or 0 when the signature is not known. */
    public static int detectType(byte[] data) {
        // Either of two WMF signatures.
        if (starts(data, 0xD7, 0xCD, 0xC6, 0x9A) || starts(data, 0x01, 0x00, 0x09, 0x00)) {
            return 2;
        }
        // EMF has record type 1 at the start and " EMF" at byte 40; the length check keeps index
        // 43 within the data.
        if (starts(data, 0x01, 0x00, 0x00, 0x00) && data.length > 44 && data[40] == ' ' && data[41] == 'E' && data[42] == 'M' && data[43] == 'F') {
            return 1;
        }
        // The JPEG start-of-image marker.
        if (starts(data, 0xFF, 0xD8)) {
            return 4;
        }
        // The first four bytes of the PNG signature.
        if (starts(data, 0x89, 'P', 'N', 'G')) {
            return 5;
        }
        if (starts(data, 'B', 'M')) {
            return 6;
        }
        if (starts(data, 'G', 'I', 'F')) {
            return 7;
        }
        // TIFF, little-endian (II) or big-endian (MM), with 42 after the byte order.
        if (starts(data, 'I', 'I', 42, 0) || starts(data, 'M', 'M', 0, 42)) {
            return 8;
        }
        // PICT has no check here, so it also gives 0.
        return 0;
    }

    /** Image data as stored: gzip-compressed data (as in .wmz and .emz files) is expanded. */
    public static byte[] normalize(byte[] data) {
        // 1F 8B starts gzip data; other data, null included, is returned unchanged.
        if (data == null || !starts(data, 0x1F, 0x8B)) {
            return data;
        }
        try (InputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
            return in.readAllBytes();
        } catch (IOException e) {
            // Data that fails to inflate is returned as it came.
            return data;
        }
    }

    private static boolean starts(byte[] data, int... signature) {
        // Data shorter than the signature never matches, so no index runs past its end.
        if (data.length < signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            // The mask turns signed bytes into 0..255 to match the int signature.
            if ((data[i] & 0xFF) != signature[i]) {
                return false;
            }
        }
        return true;
    }

    /** A zlib stream starts with a header whose check bits make it a multiple of 31. */
    public static boolean isCompressed(MemoryStream stream) {
        int first = stream.read(), second = stream.read();
        // Consumes two bytes. Low nibble 8 means deflate; 0x78 0x9C is 30876, which is 31 × 996.
        return first >= 0 && second >= 0 && (first & 0x0F) == 8 && ((first << 8) | second) % 31 == 0;
    }

    public static byte[] readAll(DecompressStream stream, int sizeHint) {
        // Closes the stream after reading; sizeHint is not used.
        try (InputStream in = stream) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
