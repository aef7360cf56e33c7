package document;

public class Footnote {
    public boolean autoNumbered;
    public RunProperties runProperties;
    public Text text;
    public int type;
    /** The mark a note not numbered automatically shows. */
    public String referenceMark;
}
