package document;

/** A smart tag type: its namespace URI and element name, and its index among the document's types. */
public class SmartTagType {
    public String element;
    /**
     * All fields start unset: null strings and index 0.
     */
    public int index;
    public String uri;
}
