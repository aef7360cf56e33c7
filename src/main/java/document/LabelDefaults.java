package document;

/** Control characters of document text, and the separator of chart labels. */
public class LabelDefaults {
    public static final String CR = "\r";
    public static final String LF = "\n";
    public static final String CRLF = "\r\n";
    public static final String paragraphMark = CR;
    public static final String LINE_BREAK = "\u000b";
    public static final String INLINE_BREAK = LINE_BREAK;
    public static final String PAGE_BREAK = "\f";
    public static final String COLUMN_BREAK = "\u000e";
    /** The cell and row end mark, dropped from text taken out of tables. */
    public static final String ignoredChar = "\u0007";
    public static final String separator = "\t";
    public static final String autoSeparator = ",";
}
