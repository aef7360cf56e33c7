/*
 * Forwards element starts, element ends and integer attributes to the main part's XmlWriter, so
 * writer has to be set before any call.
 */
package document;

public class MainWriter {
    /** The main part's XML writer. */
    public XmlWriter writer;
    public void endElement(boolean full) {
        writer.endElement(full);
    }
    public void startElement(String name) {
        writer.startElement(name);
    }
    public void writeIntAttribute(int value, String name) {
        writer.writeIntAttribute(value, name);
    }
}
