package app.util;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

/** A ZIP archive read from a byte source; its entries are walked in order and the current one can be opened. */
public class ZipArchive {
    /** The local file header signature "PK\3\4". */
    public static final byte[] SIGNATURE = {0x50, 0x4B, 0x03, 0x04};
    public final ZipEntryIterator entries;

    public ZipArchive(ByteSource2 source) {
        // Rewinds, so the archive is read from byte 0 whatever was read before. The whole archive
        // is then held in memory.
        source.seek(0L);
        entries = new ZipEntryIterator(new ZipInputStream(new ByteArrayInputStream(source.readAllBytes())));
    }

    /** The bytes of the entry the iterator stands on. */
    public ByteSource openEntry() {
        // Call this only after moveNext has returned true. It reads the rest of the current entry.
        return new ByteSource(entries.readEntry(), false);
    }

    public void close() {
        entries.close();
    }
}
