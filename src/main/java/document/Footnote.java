package document;

public class Footnote {
    public boolean autoNumbered;
    public RunProperties runProperties;
    public Text text;
    public int type;

}
