package errors;

import java.util.zip.ZipException;

/** A ZIP container whose structure cannot be read. */
public class ArchiveFormatException extends RuntimeException {
    public ArchiveFormatException(ZipException cause) {
        // Reuses the ZIP error's message and keeps it as the cause.
        super(cause.getMessage(), cause);
    }
}
