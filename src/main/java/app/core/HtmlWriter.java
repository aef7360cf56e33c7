package app.core;

import app.util.ByteSource2;
import app.util.PageSetup;
import document.XmlWriter;

/** Writes HTML to a stream: elements, escaped attributes and text, and raw markup. */
public class HtmlWriter extends XmlWriter {
    /**
     * Each method of this class passes straight to the XmlWriter method of like purpose and adds
     * no behaviour.
     */
    public HtmlWriter(ByteSource2 stream, PageSetup encoding, boolean indent, boolean closeOutput) {
        super(stream, encoding, indent, closeOutput);
    }

    public void attribute(String name, String value) {
        writeAttribute(name, value);
    }

    public void text(String text) {
        writeString(text);
    }

    public void raw(String markup, boolean closePending) {
        writeRaw(markup, closePending);
    }
}
