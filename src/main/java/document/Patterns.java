package document;

/** The characters that stand for breaks and special hyphens in run text. */
public final class Patterns {
    public static final String crLf = "\r\n";
    public static final String newLine = "\n";
    public static final String lineSeparator = "\u2028";
    public static final String paragraphMark = "\r";
    public static final String lineBreak = "\u000b";
    public static final String tab = "\t";
    public static final String nonBreakingHyphen = "\u001e";
    public static final String softHyphen = "\u001f";
}
