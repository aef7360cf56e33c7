package document;

import app.util.DataStream;

/**
 * A value written as a length-prefixed run of bytes.
 */
public interface BinaryValue {
    /**
     * The number of bytes the value takes when encoded.
     */
    int encodedSize();

    void writeTo(DataStream stream, boolean ext);
}
