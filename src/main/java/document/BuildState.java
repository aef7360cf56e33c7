// skeleton: generated from its uses
package document;

public class BuildState {
    public document.XmlWriter commentIds;
    public document.XmlWriter comments;
    public document.XmlWriter commentsExtended;
    public document.XmlWriter commentsExtensible;
    public document.DocxExporter owner;
    public app.util.IntSparseMap paraIds;

    public BuildState() { }

}
