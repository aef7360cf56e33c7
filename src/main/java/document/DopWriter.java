/**
 * Writes the document properties block (DOP) of a Word 2007 file, 674 bytes: tab width, dates, counts and the saved
 * view; the fields this model does not keep are left zero.
 */
package document;

import util.BinaryWriter;

public final class DopWriter {
    /** Gives the number of bytes written. */
    public static int write(Document document, BinaryWriter writer) {
        // Fixed size; any field not set below stays zero.
        byte[] dop = new byte[674];
        BuiltInProperties properties = document.builtInProperties;
        DocumentInfo info = document.info;
        put(dop, 2, 2, 1 << 2);
        // A tab stop of zero or less falls back to 720.
        put(dop, 10, 2, info.defaultTabStop > 0 ? info.defaultTabStop : 720);
        put(dop, 14, 2, 360);
        put(dop, 20, 4, DateWriter.toDttm(properties.getCreatedTime()));
        put(dop, 24, 4, DateWriter.toDttm(properties.getLastSavedTime()));
        put(dop, 28, 4, DateWriter.toDttm(properties.getLastPrintedTime()));
        // Only the low two bytes of the revision number are kept.
        put(dop, 32, 2, properties.getRevisionNumber());
        put(dop, 34, 4, properties.getTotalEditingTime());
        put(dop, 38, 4, properties.getWordCount());
        put(dop, 42, 4, properties.getCharacterCount());
        put(dop, 52, 2, 1 << 2);
        int zoom = info.view.zoomPercent > 0 ? info.view.zoomPercent : 100;
        // The view type goes in the low 3 bits and the zoom in the next 9: view 1 at 100% gives 1
        // | 800 = 801. A zoom above 511 is cut by the mask.
        put(dop, 86, 2, (document.options.viewType & 7) | (zoom & 0x1FF) << 3);
        writer.writeBytes(dop);
        return dop.length;
    }

    private static void put(byte[] dop, int offset, int size, int value) {
        for (int i = 0; i < size; i++) {
            // Little-endian: the low byte goes first, and bits beyond size bytes are dropped.
            dop[offset + i] = (byte) (value >> (i * 8));
        }
    }
}
