package document;

/** Relationship types by the part they lead to (0 the main document), in the transitional or the strict namespace. */
public final class PartNameFactory {
    private static final String[] NAMES = {"officeDocument"};

    /**
     * Only part 0 is defined; any other number throws ArrayIndexOutOfBoundsException.
     */
    public static String create(int part, boolean strict) {
        return (strict ? "http://purl.oclc.org/ooxml/officeDocument/relationships/"
                : "http://schemas.openxmlformats.org/officeDocument/2006/relationships/") + NAMES[part];
    }
}
