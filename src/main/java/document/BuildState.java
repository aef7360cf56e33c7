/** The comment parts being written, and the paragraph ids given to comments. */
package document;

public class BuildState {
    public XmlWriter commentIds;
    public XmlWriter comments;
    public XmlWriter commentsExtended;
    public XmlWriter commentsExtensible;
    public DocxExporter owner;
    public app.util.IntSparseMap paraIds = new app.util.IntSparseMap();

    public BuildState() { }
}
