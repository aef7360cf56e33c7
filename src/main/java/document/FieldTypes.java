/** Which field types the binary format can store: those it has a code for (XmlHelper.FIELD_NAMES). */
package document;

public final class FieldTypes {
    /** A type with no code in the format: its field characters are left out and only its text is written. */
    public static boolean isIgnored(int type) {
        return type < 0 || type >= XmlHelper.FIELD_NAMES.size();
    }

    /** A type the format names, such as EMBED (58) or CONTROL (87) for an embedded object. */
    public static boolean isSupported(int type) {
        // A type inside the table but with an empty name is neither ignored nor supported.
        return !isIgnored(type) && !XmlHelper.FIELD_NAMES.get(type).isEmpty();
    }
}
