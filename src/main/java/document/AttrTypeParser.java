package document;

/** Reads the w:type of a header or footer element as the type id of its part (see HeaderKey). */
public final class AttrTypeParser {
    private AttrTypeParser() {
    }

    /** "even" and "first" pick those parts; any other value, "odd" included, the primary one. */
    public static int parseType(String type, boolean isHeader) {
        // Header ids: even 0, primary 1, first 4. Footer ids: even 2, primary 3, first 5. A null
        // type throws NullPointerException.
        switch (type) {
            case "even":
                return isHeader ? 0 : 2;
            case "first":
                return isHeader ? 4 : 5;
            default:
                return isHeader ? 1 : 3;
        }
    }
}
