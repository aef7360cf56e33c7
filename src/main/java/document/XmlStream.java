package document;

import app.util.XmlToken;
import core.PartData;

/**
 * A cursor over the XML of a package part, with readers for the attributes of the element it
 * stands on (a missing attribute gives the default) and of the attribute being walked.
 */
public class XmlStream extends TokenStream {
    public final Part part;
    public final XmlToken reader;

    public XmlStream(Part part, PartData content) {
        super(content);
        this.part = part;
        reader = current;
    }

    /** Ends the walk of the attributes; the cursor is back on the element. */
    public void end() {
        moveToElement();
    }

    public boolean nextIs(int mode, String name) {
        return isElement(mode, name);
    }

    public String attr(String name, String fallback) {
        return attribute(name, fallback);
    }

    /** The attribute being walked as an on/off switch. */
    public boolean readFlag() {
        return readToggle();
    }

    /** The attribute being walked as an index. */
    public int readIndex() {
        return readInt();
    }

    public String readString(String name, String fallback) {
        return attribute(name, fallback);
    }

    /**
     * The fallback comes first and the name second here, the reverse of readString and readBool.
     */
    public int readInt(int fallback, String name) {
        String value = attribute(name, null);
        // Spaces around the number are trimmed; text that is still not a whole number throws
        // NumberFormatException.
        return value == null ? fallback : Integer.parseInt(value.trim());
    }

    public double readDouble(double fallback, String name) {
        String value = attribute(name, null);
        // Spaces are trimmed, so " 1.5 " reads as 1.5; other text throws NumberFormatException.
        return value == null ? fallback : Double.parseDouble(value.trim());
    }

    public boolean readBool(String name, boolean fallback) {
        String value = attribute(name, null);
        return value == null ? fallback : parseOnOff(value);
    }
}
