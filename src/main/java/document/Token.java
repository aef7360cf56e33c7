package document;

/** A keyword of an RTF reader: its id in the keyword table and its text (with the backslash). */
public class Token {
    /**
     * keyword includes its leading backslash, so compare it against texts written with one.
     */
    public final int type;
    public final String keyword;

    public Token(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }
}
