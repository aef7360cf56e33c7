/** OOXML value names of math and positional-tab settings, and file extensions of embedded parts. */
package document;

public class DocxEnumNames {
    /**
     * The names are handed to Names in the order listed, and getName later looks a name up there
     * by its value.
     */
    public static final DocxEnumNames MATH_JUSTIFICATION = new DocxEnumNames("left", "right", "center", "centerGroup");
    public static final DocxEnumNames MATH_LIMIT_LOCATION = new DocxEnumNames("undOvr", "subSup");
    public static final DocxEnumNames PTAB_ALIGNMENT = new DocxEnumNames("left", "center", "right");
    public static final DocxEnumNames PTAB_LEADER = new DocxEnumNames("none", "dot", "hyphen", "underscore", "middleDot");
    public static final DocxEnumNames PTAB_RELATIVE_TO = new DocxEnumNames("margin", "indent");
    private final Names names;

    /**
     * The constructor is private, so these five constants are the only instances.
     */
    private DocxEnumNames(String... names) {
        this.names = new Names(names);
    }

    /** The extension, with its dot, of a part of the content type. */
    public static Object getExtension(String contentType) {
        // A null content type gets ".bin", the same as any type matching none of the checks below.
        if (contentType == null) {
            return ".bin";
        }
        // These are substring tests taken in order, so
        // "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml" gives
        // ".xlsx".
        if (contentType.contains("spreadsheetml.sheet")) {
            return ".xlsx";
        }
        if (contentType.contains("wordprocessingml.document")) {
            return ".docx";
        }
        if (contentType.contains("presentationml.presentation")) {
            return ".pptx";
        }
        return ".bin";
    }

    public String getName(int value, String defaultName) {
        // The defaultName is passed through to Names, and whatever comes back is cast to String.
        return (String) names.getName(value, defaultName);
    }
}
