package document;

/**
 * A list definition: its levels (one for a simple list, else nine), its id (nsid), template code, name and
 * the list style it defines or refers to.
 */
public class ListDefinition {
    public boolean styleLink;
    public boolean listStyleReference;
    public Levels levels;
    public int multiLevelType;
    public String name;
    public int nsid;
    public boolean restartNumberingAfterBreak;
    public int styleIndex;
    public int templateCode;
    public boolean autoNumbered;
    public int type;

    /** A definition read from a binary file; kind is its multi-level type: 0 simple, 1 multi-level, 2 hybrid. */
    public ListDefinition(Document document, int nsid, int kind, int templateCode) {
        this.nsid = nsid;
        this.multiLevelType = kind;
        this.templateCode = templateCode;
        levels = new Levels();
        // A simple list (kind 0) has one level; kinds 1 and 2 both get nine, indexed 0 to 8.
        for (int i = 0; i < (kind == 0 ? 1 : 9); i++) {
            levels.items.add(new ListLevel(document, i));
        }
    }

    public boolean hasStyleLink() { return styleLink; }
    public boolean isListStyleReference() { return listStyleReference; }

    /** Makes the definition the one of the list style with the index. */
    public void linkStyle(int styleIndex) {
        this.styleIndex = styleIndex;
        // Sets the link flag together with the index that hasStyleLink reports on.
        styleLink = true;
    }
}
