package document;

/** Names of XML attributes. */
public final class AttributeNames {
    /** The name with its namespace prefix, or the bare name when there is no prefix. */
    public static String qualify(String prefix, String localName) {
        // A null or empty prefix gives the bare name; ("w", "type") gives w:type.
        return prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
    }
}
