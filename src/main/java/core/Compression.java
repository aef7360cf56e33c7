package core;

import app.util.ByteSource;
import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflates deflated data. */
public final class Compression {
    private Compression() {
    }

    /**
     * Inflates the stream from its position: length bytes, or all that remain when length is 0; format 1 is
     * data with a zlib header, 0 raw deflate data.
     */
    public static byte[] decompress(ByteSource source, int length, int format) {
        byte[] input = new byte[length > 0 ? length : (int) (source.getLength() - source.getPosition())];
        source.read(input, 0, input.length);
        Inflater inflater = new Inflater(format == 0);
        inflater.setInput(input);
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length * 2);
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                output.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IllegalStateException("The compressed data is not valid.", e);
        } finally {
            inflater.end();
        }
        return output.toByteArray();
    }
}
