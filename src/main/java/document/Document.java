package document;

public abstract class Document extends ContainerNode {
    public int batchDepth;
    public int updateDepth;
    public int changeCount;
    public Object context;
    public int defaultStyleIndex;
    public int documentType;
    public FontProvider fontProvider;
    public int kind;
    public Object renderOptions;
    public Theme theme;
    public NamedValueCollection variables;
    public Divs divs;
    public FontEmbeddingSettings fontSettings;
    public FontInfoCollection fonts;
    public Lists lists;
    public int nextId;
    public int nextLinkId;
    public NoteSettings noteSettings;
    public Node2 nullNode;
    public int pageEnd;
    public DocumentSettings settings;
    public Styles styles;
    public int version;

    /** Gives out text offsets one after another. */
    public int allocOffset() {
        return pageEnd++;
    }
    /** A change about to be made makes cached traversals stale. */
    public void applyChange(OleHeader change) {
        version++;
    }
    public void beginBatch() {
        batchDepth++;
    }
    public void beginUpdate() {
        updateDepth++;
    }
    public void endBatch() {
        batchDepth--;
    }
    public void endUpdate() {
        updateDepth--;
    }
    public Object getContext() { return context; }
    public int getDefaultStyleIndex() { return defaultStyleIndex; }
    public int getDocumentType() { return documentType; }
    public FontProvider getFontProvider() { return fontProvider; }
    public int getKind() { return kind; }
    public Object getRenderOptions() { return renderOptions; }
    public Theme getTheme() { return theme; }
    public NamedValueCollection getVariables() { return variables; }
    /** The change is done; it is counted. */
    public void postChange(OleHeader change) {
        changeCount++;
    }
    /** A record of the change about to be made: flags 0 for an insert, 1 for a removal. */
    public OleHeader preChange(Node2 node, ContainerNode oldParent, ContainerNode newParent, int action) {
        OleHeader change = new OleHeader();
        change.flags = action;
        return change;
    }
}
