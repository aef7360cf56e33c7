package document;

/** The source file and item of a linked OLE object, from its \u0003LinkInfo stream. */
public class LinkInfo {
    public String source;
    public String item;
}
