/** A writer of markup documents (HTML, XHTML) to a raw output, with their document type declaration. */
package document;

import app.util.RawWriter;

public abstract class MarkupWriter extends XmlWriterBase {
    /** Where the text goes; null when a part's XML is written to its own stream. */
    public RawWriter output;

    /** {@code <!DOCTYPE name PUBLIC "publicId" "systemId">}; without ids only the name is given. */
    public abstract void writeDocType(String name, String publicId, String systemId);

    public abstract void addAttribute(String name, String value);

    /**
     * full is passed on as given; what it selects is up to each subclass.
     */
    public abstract void endElement(boolean full);

    /** Closes every element still open. */
    public abstract void endDocument();

    public abstract void endXmlDocument();
}
