/*
 * Reads return the zlib-inflated bytes of the wrapped stream, via InflaterInputStream's default
 * inflater.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

/** Inflates a zlib-compressed stream (mode 1). */
public class DecompressStream extends InflaterInputStream {

    public DecompressStream(InputStream in, int mode) {
        super(in);
    }
}
