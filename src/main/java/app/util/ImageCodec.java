package app.util;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

import org.bouncycastle.util.Pack;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import util.ImageUtil;

/**
 * Tells image formats apart by their signatures, as ImageTypes numbers (1 EMF, 2 WMF, 3 PICT, 4 JPEG, 5 PNG,
 * 6 BMP, 7 GIF, 8 TIFF); reads sizes, resolutions and the EXIF orientation; re-encodes images.
 */
public class ImageCodec {
    public static int getFormat(byte[] data) {
        int type = ImageUtil.detectType(data);
        // The PICT signature is tried only when ImageUtil finds no type, so a type it finds always
        // wins.
        return type == 0 && isPict(data) ? 3 : type;
    }

    public static boolean isGif(byte[] data) {
        return getFormat(data) == 7;
    }

    public static boolean isJpeg(byte[] data) {
        return getFormat(data) == 4;
    }

    /** A raster format whose pixels can be read: JPEG, PNG, BMP, GIF or TIFF. */
    public static boolean isImage(byte[] data) {
        // Relies on every raster type being numbered 4 or above.
        return getFormat(data) >= 4;
    }

    /** Any known image format. */
    public static boolean isValid(byte[] data) {
        return getFormat(data) != 0;
    }

    /** SVG markup, which is loaded and drawn like a document. */
    public static boolean isVector(byte[] data) {
        // Only the first 1024 bytes are read, as Latin-1. Leading whitespace is trimmed, so a
        // prolog before <svg passes if <svg falls inside that window.
        String head = new String(data, 0, Math.min(data.length, 1024), StandardCharsets.ISO_8859_1).trim();
        return head.startsWith("<") && head.contains("<svg");
    }

    /** A 512-byte header, the picture size and frame, then the version 1 or version 2 opcode. */
    public static boolean isPict(byte[] data) {
        // A length over 525 keeps indexes 522 to 525 in range: 512 header bytes, then a 2-byte
        // size and an 8-byte frame, put the opcode at 522.
        return data.length > 525 && (data[522] == 0x11 && data[523] == 0x01
                || data[522] == 0x00 && data[523] == 0x11 && data[524] == 0x02 && (data[525] & 0xFF) == 0xFF);
    }

    public static boolean isPng(ByteSource source) {
        // Reads at most 64 bytes from source for the check.
        return getFormat(readFrom(source, 64)) == 5;
    }

    public static boolean isMetafile(ByteSource source) {
        int format = getFormat(readFrom(source, 64));
        return format == 1 || format == 2;
    }

    /** An ICO header: reserved 0, type 1 and at least one image. */
    public static boolean isIcon(ByteSource source) {
        byte[] h = readFrom(source, 6);
        // Bytes 2 and 3 are type 1 in little-endian order; bytes 4 and 5, the image count, must
        // not both be zero.
        return h.length == 6 && h[0] == 0 && h[1] == 0 && h[2] == 1 && h[3] == 0 && (h[4] != 0 || h[5] != 0);
    }

    /** A JPEG whose EXIF orientation asks for turning or mirroring. */
    public static boolean needsRotation(byte[] data) {
        // Orientation 1 means as stored; only larger values need turning.
        return isJpeg(data) && orientation(data) > 1;
    }

    /** The EXIF orientation, 1 to 8; 1 (as stored) when there is none. */
    public static int readOrientation(ByteSource source) {
        // Reads the whole source into memory.
        return orientation(readFrom(source, Integer.MAX_VALUE));
    }

    /** Turns and mirrors the image as its EXIF orientation says, giving a JPEG. */
    public static byte[] rotate(byte[] data, int orientation) {
        BufferedImage source = decode(data);
        int w = source.getWidth();
        int h = source.getHeight();
        // Orientations 5 to 8 swap the axes, so the target's width and height are swapped.
        boolean turned = orientation >= 5;
        // TYPE_INT_RGB drops any alpha, which a JPEG cannot keep anyway.
        BufferedImage target = new BufferedImage(turned ? h : w, turned ? w : h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // For orientation 6, pixel (x, y) goes to (h-1-y, x), a clockwise quarter turn;
                // orientations 1 to 4 keep the size.
                int tx = orientation == 2 || orientation == 3 ? w - 1 - x : orientation == 5 || orientation == 8 ? y
                        : orientation == 6 || orientation == 7 ? h - 1 - y : x;
                int ty = orientation == 3 || orientation == 4 ? h - 1 - y : orientation == 5 || orientation == 6 ? x
                        : orientation == 7 || orientation == 8 ? w - 1 - x : y;
                target.setRGB(tx, ty, source.getRGB(x, y));
            }
        }
        // ImageIO writes a new JPEG without the source's EXIF block.
        return encode(target, "jpeg");
    }

    public static byte[] toPng(ByteSource source) {
        // Data that no reader accepts throws IllegalArgumentException from decode.
        return encode(decode(readFrom(source, Integer.MAX_VALUE)), "png");
    }

    /** A white pixel as PNG, drawn where an image cannot be. */
    public static byte[] fallbackImage() {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFFFFFF);
        return encode(image, "png");
    }

    public static ImageSize readSize(byte[] bytes) {
        ImageInfo info = readInfo(bytes);
        if (info == null) {
            throw new IllegalArgumentException("Unsupported image format.");
        }
        return new ImageSize(info.pixelWidth, info.pixelHeight);
    }

    /** Size in pixels and resolution in dpi (96 when the image gives none); null when the format is not known. */
    public static ImageInfo readInfo(byte[] bytes) {
        // Only the first reader ImageIO offers is used, and only image 0 is measured. An
        // IOException gives null, as an unknown format does.
        try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(input);
                ImageInfo info = new ImageInfo();
                info.pixelWidth = reader.getWidth(0);
                info.pixelHeight = reader.getHeight(0);
                info.widthPx = info.pixelWidth;
                info.heightPx = info.pixelHeight;
                IIOMetadata metadata = reader.getImageMetadata(0);
                // The standard javax_imageio_1.0 tree gives pixel sizes in millimetres.
                Node tree = metadata != null && metadata.isStandardMetadataFormatSupported()
                        ? metadata.getAsTree("javax_imageio_1.0") : null;
                info.horizontalResolution = dpi(tree, "HorizontalPixelSize");
                info.verticalResolution = dpi(tree, "VerticalPixelSize");
                return info;
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The next JPEG marker as 0xFFnn; with skipFill the 0xFF fill bytes before the code are passed over. */
    public static short readMarker(ExifReader reader, boolean skipFill) {
        // Reads a single byte; anything but 0xFF means the stream is not at a marker.
        int code = reader.readBytes(1)[0] & 0xFF;
        if (code != 0xFF) {
            throw new IllegalStateException("JPEG marker expected.");
        }
        do {
            code = reader.readBytes(1)[0] & 0xFF;
        } while (skipFill && code == 0xFF);
        // Bit 15 is always set, so the short is negative; mask it with 0xFFFF before comparing.
        return (short) (0xFF00 | code);
    }

    /**
     * The bitmap header and colour table of an icon image as stored from headerStart on, at most entrySize
     * bytes; the reader ends after the colour table.
     */
    public static byte[] readPalette(BinaryReader rdr, BitmapHeader header, int entrySize, long headerStart) {
        // Seeks to headerStart, so the reader's earlier position is lost.
        rdr.stream.seek(headerStart);
        // The header's first field is its own size, and that size counts these 4 bytes.
        int headerSize = rdr.readInt32();
        byte[] rest = rdr.readBytes(headerSize - 4);
        // Offsets in rest are 4 less than in the header: 10 is biBitCount (14) and 28 is biClrUsed
        // (32).
        int bitCount = u16(rest, 10, true);
        int used = u32(rest, 28, true);
        // A nonzero colours-used count wins. Otherwise 8 bits or fewer give 2^bits entries (4 bits
        // gives 16), and deeper images have no table.
        int colours = used != 0 ? used : bitCount <= 8 ? 1 << bitCount : 0;
        // Capped at what the entry leaves after the header, so a short entry gives a short table.
        byte[] table = rdr.readBytes(Math.min(colours * 4, entrySize - headerSize));
        byte[] block = new byte[headerSize + table.length];
        // The size was read separately, so it is written back at offset 0.
        Pack.intToLittleEndian(headerSize, block, 0);
        System.arraycopy(rest, 0, block, 4, rest.length);
        System.arraycopy(table, 0, block, headerSize, table.length);
        return block;
    }

    /**
     * A BMP file of an icon image: file header, the stored header and colour table with the given size, and
     * the colour pixels read from length bytes; the transparency mask after them is left out.
     */
    public static byte[] decodeBitmap(BitmapHeader header, byte[] info, BinaryReader rdr, int length) {
        // Rows are padded to 4 bytes: width 10 at 24 bits gives (240 + 31) / 32 * 4 = 32 bytes a
        // row.
        int pixels = (header.width * u16(info, 14, true) + 31) / 32 * 4 * header.height;
        byte[] data = rdr.readBytes(length);
        // The 14-byte file header comes first, then the stored header and table, then the pixels.
        byte[] file = new byte[14 + info.length + pixels];
        file[0] = 'B';
        file[1] = 'M';
        // bfSize goes at 2 and bfOffBits at 10.
        Pack.intToLittleEndian(file.length, file, 2);
        Pack.intToLittleEndian(14 + info.length, file, 10);
        System.arraycopy(info, 0, file, 14, info.length);
        // Replaces the stored width and height (header offsets 4 and 8) with header's.
        Pack.intToLittleEndian(header.width, file, 18);
        Pack.intToLittleEndian(header.height, file, 22);
        // biSizeImage, at offset 34, is set to the size of the colour pixels alone.
        Pack.intToLittleEndian(pixels, file, 34);
        // Copies at most pixels bytes, so the mask after them is dropped and short data leaves
        // zeros.
        System.arraycopy(data, 0, file, 14 + info.length, Math.min(pixels, data.length));
        return file;
    }

    private static int orientation(byte[] d) {
        try {
            // Walks the segments after SOI, stepping over the marker and its big-endian length
            // each time. It stops at a byte that is not 0xFF or at the start of scan (0xDA).
            for (int p = 2; (d[p] & 0xFF) == 0xFF && (d[p + 1] & 0xFF) != 0xDA; p += 2 + u16(d, p + 2, false)) {
                // An APP1 segment with "Exif" at offset 4; the TIFF header starts 6 bytes later,
                // past "Exif" and two zero bytes.
                if ((d[p + 1] & 0xFF) == 0xE1 && "Exif".equals(new String(d, p + 4, 4, StandardCharsets.ISO_8859_1))) {
                    int tiff = p + 10;
                    // "II" means little-endian; any other mark is read big-endian.
                    boolean le = d[tiff] == 'I';
                    // The IFD offset is counted from the start of the TIFF header.
                    int ifd = tiff + u32(d, tiff + 4, le);
                    for (int i = 0, n = u16(d, ifd, le); i < n; i++) {
                        // Tag 0x0112 is the orientation. Entries are 12 bytes each, with the short
                        // value 8 bytes into the entry.
                        if (u16(d, ifd + 2 + i * 12, le) == 0x0112) {
                            return u16(d, ifd + 10 + i * 12, le);
                        }
                    }
                    // Exif was found but has no orientation tag.
                    return 1;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Data cut short: no orientation.
        }
        return 1;
    }

    private static double dpi(Node node, String name) {
        // Searches the tree depth-first.
        for (Node child = node != null ? node.getFirstChild() : null; child != null; child = child.getNextSibling()) {
            if (name.equals(child.getNodeName())) {
                // The value is millimetres per pixel, so 0.2646 gives 25.4 / 0.2646, about 96 dpi.
                return 25.4 / Double.parseDouble(((Element) child).getAttribute("value"));
            }
            double found = dpi(child, name);
            // A found 96 reads the same as not found; the search goes on, and the result is 96
            // either way.
            if (found != 96.0) {
                return found;
            }
        }
        return 96.0;
    }

    private static byte[] readFrom(ByteSource source, int max) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        // Stops once max bytes are held or read returns 0 or less.
        while (out.size() < max && (read = source.read(chunk, 0, Math.min(chunk.length, max - out.size()))) > 0) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }

    private static BufferedImage decode(byte[] data) {
        try {
            // ImageIO.read returns null when no reader accepts the data.
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) {
                throw new IllegalArgumentException("Unsupported image format.");
            }
            return image;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] encode(BufferedImage image, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static int u16(byte[] d, int p, boolean littleEndian) {
        // An unsigned 16-bit read in the byte order the caller picks.
        return littleEndian ? (d[p] & 0xFF) | (d[p + 1] & 0xFF) << 8 : (d[p] & 0xFF) << 8 | (d[p + 1] & 0xFF);
    }

    private static int u32(byte[] d, int p, boolean littleEndian) {
        // Values of 2^31 and up come out negative.
        return littleEndian ? u16(d, p, true) | u16(d, p + 2, true) << 16 : u16(d, p, false) << 16 | u16(d, p + 2, false);
    }
}
