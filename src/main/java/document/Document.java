// skeleton: generated from its uses
package document;

public abstract class Document extends document.ContainerNode {
    public int batchDepth;
    public int updateDepth;
    public int changeCount;
    public Object context;
    public int defaultStyleIndex;
    public int documentType;
    public document.FontProvider fontProvider;
    public int kind;
    public Object renderOptions;
    public document.Theme theme;
    public document.NamedValueCollection variables;
    public document.Divs divs;
    public document.FontEmbeddingSettings fontSettings;
    public document.FontInfoCollection fonts;
    public document.Lists lists;
    public int nextId;
    public int nextLinkId;
    public document.NoteSettings noteSettings;
    public document.Node2 nullNode;
    public int pageEnd;
    public document.DocumentSettings settings;
    public document.Styles styles;
    public int version;

    /** Gives out text offsets one after another. */
    public int allocOffset() {
        return pageEnd++;
    }
    /** A change about to be made makes cached traversals stale. */
    public void applyChange(document.OleHeader change) {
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
    public document.FontProvider getFontProvider() { return fontProvider; }
    public int getKind() { return kind; }
    public Object getRenderOptions() { return renderOptions; }
    public document.Theme getTheme() { return theme; }
    public document.NamedValueCollection getVariables() { return variables; }
    /** The change is done; it is counted. */
    public void postChange(document.OleHeader change) {
        changeCount++;
    }
    /** A record of the change about to be made: flags 0 for an insert, 1 for a removal. */
    public document.OleHeader preChange(document.Node2 node, document.ContainerNode oldParent, document.ContainerNode newParent, int action) {
        OleHeader change = new OleHeader();
        change.flags = action;
        return change;
    }
}
