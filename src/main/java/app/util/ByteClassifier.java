/*
 * Guesses whether a source holds text or binary data from at most its first 4096 bytes. It rewinds
 * the source before and after reading.
 */
package app.util;

/** Tells text from binary data by the first bytes of a source: 0 text, 1 binary. */
public final class ByteClassifier {
    public static int classify(ByteSource2 source) {
        source.seek(0L);
        byte[] head = new byte[4096];
        int n = Math.max(0, source.read(head, 0, head.length));
        source.seek(0L);
        // A UTF-16 byte order mark in either byte order counts as text at once.
        if (n >= 2 && ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xFE || (head[0] & 0xFF) == 0xFE && (head[1] & 0xFF) == 0xFF)) {
            return 0;
        }
        int control = 0;
        for (int i = 0; i < n; i++) {
            int b = head[i] & 0xFF;
            if (b < 0x20 && b != '\t' && b != '\n' && b != '\r' && b != '\f' && b != 0x1B) {
                control++;
            }
        }
        // A source counts as binary only when control bytes exceed a tenth of those read. For
        // example, 11 of 100 gives 1, 10 of 100 gives 0, and an empty source gives 0.
        return control * 10 > n ? 1 : 0;
    }
}
