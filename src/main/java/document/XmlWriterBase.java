package document;

/** A writer of XML attributes. */
public abstract class XmlWriterBase {
    /** Writes the attribute on the element being started; a null value writes nothing. */
    public abstract void writeAttribute(String name, String value);
}
