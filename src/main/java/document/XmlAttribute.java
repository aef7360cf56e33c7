package document;

/** An attribute of an XML element: its name, the namespace it belongs to and its value. */
public class XmlAttribute {
    public final String name;
    public final String namespace;
    public final String value;

    /**
     * All three fields are final; to change an attribute, replace it.
     */
    public XmlAttribute(String name, String namespace, String value) {
        this.name = name;
        this.namespace = namespace;
        this.value = value;
    }
}
