// skeleton: generated from its uses
package document;

public abstract class Document extends document.ContainerNode {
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

    public int allocOffset() { return 0; }
    public void applyChange(document.OleHeader p0) {}
    public void beginBatch() {}
    public void beginUpdate() {}
    public void endBatch() {}
    public void endUpdate() {}
    public Object getContext() { return null; }
    public int getDefaultStyleIndex() { return 0; }
    public int getDocumentType() { return 0; }
    public document.FontProvider getFontProvider() { return null; }
    public int getKind() { return 0; }
    public Object getRenderOptions() { return null; }
    public document.Theme getTheme() { return null; }
    public document.NamedValueCollection getVariables() { return null; }
    public void postChange(document.OleHeader p0) {}
    public document.OleHeader preChange(document.Node2 p0, document.ContainerNode p1, document.ContainerNode p2, int p3) { return null; }
}
