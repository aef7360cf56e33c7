package document;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** The data of a page, read through a buffer. */
public final class PageInput {
    public final InputStream stream;

    public PageInput(InputStream input) {
        // Wrapped once here; read through stream, not the raw input, or buffered bytes are
        // skipped.
        this.stream = new BufferedInputStream(input);
    }
}
