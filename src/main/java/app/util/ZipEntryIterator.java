/*
 * Steps through a ZipInputStream one entry at a time: moveNext advances and records the current
 * entry, which getName and readEntry then use.
 */
package app.util;

import errors.ArchiveFormatException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/** Walks the entries of a ZIP stream one by one. */
public class ZipEntryIterator {
    private final ZipInputStream input;
    private ZipEntry current;

    public ZipEntryIterator(ZipInputStream input) {
        this.input = input;
    }

    /**
     * A malformed archive surfaces as ArchiveFormatException and other read failures as
     * UncheckedIOException; returns false once no entries remain.
     */
    public boolean moveNext() {
        try {
            current = input.getNextEntry();
            return current != null;
        } catch (ZipException e) {
            throw new ArchiveFormatException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getName() {
        return current.getName();
    }

    byte[] readEntry() {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // ZipInputStream.read returns -1 at the current entry's end, so this copies only that
            // entry's bytes.
            for (int n; (n = input.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An IOException on close is ignored, so closing never throws.
     */
    void close() {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
