/** The root of a document's nodes, with its styles, lists, fonts, settings, properties and kept file data. */
package document;

import java.util.ArrayList;

public abstract class Document extends DocumentBase {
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
    public FontInfoCollection fonts = new FontInfoCollection();
    public ListTable lists = new ListTable(this);
    public int nextId;
    public int nextLinkId;
    public NoteSettings noteSettings;
    /** The parent of a node that has none: the node type Null (38), whose document is this one. */
    public Node2 nullNode = new Node2() {
        public int getNodeType() { return 38; }
        public boolean accept(NodeVisitor2 visitor) { return true; }
        public Document getDocument() { return Document.this; }
    };
    public int pageEnd;
    /** The settings are the info the base keeps. */
    public DocumentInfo settings = info;
    public int formatVersion;
    public final BuiltInProperties builtInProperties = new BuiltInProperties();
    public final CustomProperties customProperties = new CustomProperties();
    public final ListCollection listCollection = new ListCollection();
    public final SeparatorCollection separators = new SeparatorCollection();
    public final NoteReferences references = new NoteReferences(this);
    /** Drawings kept outside the tree, such as locked ones. */
    public final ArrayList<Resource> resources = new ArrayList<>();
    /** The XML of each custom XML part. */
    public final ArrayList<byte[]> customXml = new ArrayList<>();
    public final Bounds range = new Bounds();
    public final LayoutSettings layoutSettings = new LayoutSettings();
    public Resource background;
    /** The document at the top: this one. */
    public final Document root = this;
    public util.Culture culture;
    public app.util.ByteSource compObj;
    public Macros macros;
    /** Table-stream data of a loaded file that is written back as it was. */
    public ExtraInfo extras = new ExtraInfo();
    /**
     * One object under two names. Reassigning either field does not change the other.
     */
    public ExtraInfo extraInfo = extras;
    public byte[] rawBlockData;
    public byte[] rawExtensionData;
    /**
     * Field ids and other ids are counted in separate registries, so the same number can appear in
     * both.
     */
    private final IdRegistry fieldIds = new IdRegistry();
    private final IdRegistry idRegistry = new IdRegistry();
    private FontCache fontCache;

    public Styles styles = new Styles();

    {
        // This block must stay below the styles field. Instance initializers run in order, and
        // above it styles would still be null.
        listCollection.document = this;
        styles.document = this;
    }
    public int version;

    /** The document owns itself. */
    public Document getDocument() { return this; }
    public DocumentInfo settings() { return settings; }
    public CustomProperties getCustomProperties() { return customProperties; }
    public IdRegistry getFieldIds() { return fieldIds; }
    public IdRegistry getIdRegistry() { return idRegistry; }
    public boolean hasMacros() { return macros != null; }

    public FontCache getFontCache() {
        // Made on first use, and the same cache is returned afterwards.
        if (fontCache == null) {
            fontCache = new FontCache();
        }
        return fontCache;
    }

    /** The first section. */
    public SectionContainer getMainSection() {
        // Only direct children are checked. Null when no child is a section.
        for (Node2 node = firstChild; node != null; node = node.nextSibling) {
            if (node instanceof SectionContainer) {
                return (SectionContainer) node;
            }
        }
        return null;
    }

    /** The section of the main text: the first one. */
    public SectionContainer getBodySection() {
        return getMainSection();
    }

    public SectionContainer getLastSection() {
        // Assumes the last child is a section. Any other node there throws ClassCastException, and
        // no children gives null.
        return (SectionContainer) lastChild;
    }

    /** A copy of a node of another document, with its children when deep, to be added to this one. */
    public Node2 importNode(Node2 node, boolean deep, Object importContext) {
        // The copy is tied to this document but not inserted. The caller must add it to the tree.
        Node2 copy = node.copyNode(deep);
        copy.initParent(this);
        return copy;
    }

    /** The part of the document asked for: character positions, -1 while open. */
    public static class Bounds {
        /**
         * Both stay -1 until a range is set.
         */
        public int start = -1;
        public int end = -1;
    }

    /** How pages are laid out: fixed when each page keeps the positions it was given. */
    public static class LayoutSettings {
        public boolean fixedLayout;

        public boolean isFixedLayout() {
            return fixedLayout;
        }
    }

    /** Gives out text offsets one after another. */
    public int allocOffset() {
        // Post-increment: with pageEnd 5, this returns 5 and leaves pageEnd at 6.
        return pageEnd++;
    }
    /** A change about to be made makes cached traversals stale. */
    public void applyChange(OleHeader change) {
        version++;
    }
    public void beginBatch() {
        // Begin and end calls must pair. The depths have no floor, so an extra end makes them
        // negative.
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
        // Counts every change posted, whatever its kind.
        changeCount++;
    }
    /** A record of the change about to be made: flags 0 for an insert, 1 for a removal. */
    public OleHeader preChange(Node2 node, ContainerNode oldParent, ContainerNode newParent, int action) {
        OleHeader change = new OleHeader();
        // Only the action is recorded; the node and both parents are not stored in the record.
        change.flags = action;
        return change;
    }
}
