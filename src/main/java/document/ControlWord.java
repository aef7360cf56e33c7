package document;

/**
 * An RTF control word (with its backslash) and its numeric parameter; as the data of a group it
 * carries the group's text. An ignorable one came after \*.
 */
public class ControlWord {
    public final String keyword;
    public final int parameter;
    public final boolean hasParameter;
    public boolean ignorable;
    public final StringBuilder text = new StringBuilder();

    public ControlWord(String keyword, int parameter, boolean hasParameter) {
        this.keyword = keyword;
        this.parameter = parameter;
        this.hasParameter = hasParameter;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return keyword;
    }

    public int getParameter() {
        return parameter;
    }

    /** The parameter; a word written without one counts as 1 (a switch turned on). */
    public int getValue() {
        return hasParameter ? parameter : 1;
    }

    /** The group's text read as hexadecimal digits (what \objdata and \pict hold); other characters are skipped. */
    public byte[] getData() {
        // Two hexadecimal digits make one byte, so half the text length is the starting size.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(text.length() / 2);
        int high = -1;
        for (int i = 0; i < text.length(); i++) {
            int digit = Character.digit(text.charAt(i), 16);
            if (digit < 0) {
                continue;
            }
            // A lone last digit is dropped; for example, "4a1" gives the single byte 0x4a.
            if (high < 0) {
                high = digit;
            } else {
                // The high nibble comes first: "af" gives 0xaf.
                out.write(high << 4 | digit);
                high = -1;
            }
        }
        return out.toByteArray();
    }
}
