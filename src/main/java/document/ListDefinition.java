package document;

public class ListDefinition {
    public boolean styleLink;
    public boolean listStyleReference;
    public Levels levels;
    public int multiLevelType;
    public Object name;
    public int nsid;
    public boolean restartNumberingAfterBreak;
    public int styleIndex;
    public int templateCode;

    public boolean hasStyleLink() { return styleLink; }
    public boolean isListStyleReference() { return listStyleReference; }
}
