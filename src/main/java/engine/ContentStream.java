package engine;

import java.nio.charset.StandardCharsets;

/** Writes PDF content operators and operands as text to a byte stream. */
public class ContentStream {
    private final app.util.ByteSource out;

    public ContentStream(app.util.ByteSource out, int mode) {
        this.out = out;
    }

    public void write(String text) {
        // Latin-1 gives one byte per char below 256; other chars become '?'.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    public void writeFormatted(String pattern, String arg) {
        write(util.Util.format(pattern, new Object[]{arg}));
    }

    /** A number as PDF writes it: at most five decimals, no exponent. */
    public void writeNumber(double value) {
        // Exact value rounded to five places: 1.000004 gives 1, 1e-7 gives 0; toPlainString keeps
        // 100, not 1E+2.
        String text = new java.math.BigDecimal(value).setScale(5, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        write(text.equals("-0") ? "0" : text);
    }

    public void writeOperator(String operator) {
        write(operator);
        write("\n");
    }
}
