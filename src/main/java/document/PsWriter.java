package document;

import app.util.ByteSource2;
import app.util.Numbers;
import app.util.TextUtil;
import java.nio.charset.StandardCharsets;

/** Writes PostScript text to an output stream: names, numbers, dictionaries and procedures. */
public class PsWriter {
    public final ByteSource2 output;

    public PsWriter(ByteSource2 output) {
        this.output = output;
    }

    public void write(String text) {
        // Characters beyond U+00FF cannot be encoded in ISO-8859-1 and are written as '?'.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        output.write(bytes, 0, bytes.length);
    }

    public void writeFormat(String pattern, Object... args) {
        write(TextUtil.format(pattern, args));
    }

    public void writeFloat(float value) {
        write(Numbers.format(value, 4));
    }

    public void beginDictionary() {
        // Lines end in CR LF throughout the output.
        write("\r\n<<\r\n");
    }

    public void endDictionary() {
        write(">>\r\n");
    }

    public void writeIntEntry(int value, String key) {
        // The key comes first: key "/Width" and value 10 give "/Width 10" and a line end.
        write(key + " " + value + "\r\n");
    }

    /** The matrix of the transform, as a /Matrix entry. */
    public void writeMatrix(Transform transform) {
        write("\r\n/Matrix [");
        // PostScript's matrix order is [a b c d tx ty], so shearY comes before shearX.
        float[] values = {transform.scaleX, transform.shearY, transform.shearX, transform.scaleY, transform.offsetX, transform.offsetY};
        for (int i = 0; i < values.length; i++) {
            // Only the first number has no space before it.
            write(i == 0 ? "" : " ");
            writeFloat(values[i]);
        }
        write("]\r\n");
    }

    public void writeProcedure(String key, String procedure) {
        // No line end is added; the caller supplies whatever follows.
        write(key + " " + procedure);
    }

    /**
     * Defines name as a reusable stream of the data, which follows in the file encoded by the
     * encoder, so that a procedure can read it again after setting its position back.
     */
    public void writeImageData(byte[] data, ImageEncoder encoder, String name) {
        // ReusableStreamDecode reads from currentfile right after this line, so the data has to
        // follow at once.
        write("/" + name + "\r\ncurrentfile << /Filter " + encoder.getFilter() + " >> /ReusableStreamDecode filter\r\n");
        // The bytes go out unchanged, so they must already be encoded with the encoder's filter.
        output.write(data, 0, data.length);
        // def binds the name to the decoded stream once the data has been read.
        write("\r\ndef\r\n");
    }
}
