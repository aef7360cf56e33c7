package document;

/** The control characters the Word binary format keeps in document text, beside those of LabelDefaults. */
public class SpecialChars extends LabelDefaults {
    public static final String PARAGRAPH_MARK = paragraphMark;
    public static final String CELL_MARK = ignoredChar;
    public static final String SECTION_BREAK = PAGE_BREAK;
    public static final String AUTO_FOOTNOTE_REF = "\u0002";
    public static final String ANNOTATION_REF = "\u0005";
    public static final String SHAPE_ANCHOR = "\b";
    public static final String FIELD_START = "\u0013";
    public static final String FIELD_SEPARATOR = "\u0014";
    public static final String FIELD_END = "\u0015";
}
