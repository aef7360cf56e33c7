/*
 * A base visitor for walking the document tree. Its visit hooks do nothing, and those that return
 * a value return 0 so the walk goes on; exporters override the hooks they need. It holds state
 * that all hooks share through public fields and getters, a stack of XML writers swapped by attach
 * and endNote, and a counter that gives out ids. Overloads for narrower node types, such as
 * SectionDefinition and Shape, forward to the general hook, so a subclass that overrides only the
 * general one still receives those nodes.
 */
package document;

public class NodeVisitor extends NodeVisitor2 {
    /**
     * Holds the writers saved by attach, most recent on top; endNote restores them in reverse
     * order, so attach and endNote calls must pair up.
     */
    private final java.util.ArrayDeque<XmlWriter> attached = new java.util.ArrayDeque<>();
    private int lastId;
    /**
     * From here on, the fields are public state shared by every hook. Apart from writer, which
     * attach and endNote swap, this class never assigns them, so whoever sets up the visitor must
     * fill in the fields its hooks read.
     */
    public int complianceLevel;
    public String fallbackFontName;
    public String idAttributeName;
    public String linkAttributeName;
    public DocumentModel model;
    public java.util.ArrayList pendingItems;
    public String targetFontName;
    public boolean insideField;
    public boolean ooxml;
    public BodyWriter bodyWriter;
    public app.util.LinkedMap bookmarkIds;
    public SaveContext context;
    public int currentParagraph;
    public Document document;
    public FieldBegins fieldBegins;
    public FieldWriter fieldState;
    public app.util.IntSparseMap idMap;
    public util.PackagePart mainPart;
    public MainWriter mainWriter;
    public BuildState meta;
    public PackageWriter packageWriter;
    public app.util.ErrorHandler paraIdMap;
    public ShapeNode pendingDrawing;
    public app.util.Stack2 pendingRuns;
    public SectionContainer section;
    public Settings settings;
    public StyleNameCache styleNameCache;
    public StyleNameResolver styleNamer;
    public XmlWriter writer;
    public WriterStack writerStack;

    /**
     * Every field starts unset (null, 0 or false) until the caller fills it in.
     */
    public NodeVisitor() { }

    /** Writes to the given writer until endNote. */
    public void attach(XmlWriter next) {
        // When no writer is set yet, next itself is saved, so the matching endNote leaves next in
        // place rather than going back to null.
        attached.push(writer != null ? writer : next);
        writer = next;
    }
    /** Goes back to the writer used before attach. */
    public void endNote() {
        // An endNote with no matching attach keeps the current writer; without this guard,
        // ArrayDeque.pop would throw on the empty stack.
        if (!attached.isEmpty()) {
            writer = attached.pop();
        }
    }
    /** The plain visitor has no options to read. */
    public void getOptions() {
    }
    /** The plain visitor writes no markup; exporters write their own. */
    public void writeDisplacement(Object marker) {
    }
    public void writeDrawingEnd(Object shape) {
    }
    /** Nothing is written, and the visit goes on (0). */
    public int writeDrawingObject(Object shape) {
        return 0;
    }
    public void writeDrawingStart(Object shape) {
    }
    public void writeRangeMarker(Object marker, String name) {
    }
    public void writeShape(Object shape) {
    }
    /** The plain visitor keeps no package, so no image is added and there is no id. */
    public String addExternalImage(String url) {
        return null;
    }
    public String addImage(byte[] data) {
        return null;
    }
    public String formatColor(util.Color color) {
        // Every color is formatted through ColorFormatter with the same two flags.
        return ColorFormatter.format(color, false, true);
    }
    /**
     * These getters return the fields as they stand, including null or 0 when they are unset.
     */
    public int getComplianceLevel() { return complianceLevel; }
    public Document getDocument() { return document; }
    public String getFallbackFontName() { return fallbackFontName; }
    public String getIdAttributeName() { return idAttributeName; }
    public String getLinkAttributeName() { return linkAttributeName; }
    public DocumentModel getModel() { return model; }
    public java.util.ArrayList getPendingItems() { return pendingItems; }
    /**
     * The name is built from the id alone, with no lookup of the shape, so id 7 gives "Shape 7".
     */
    public String getShapeNameById(int id) {
        return "Shape " + id;
    }
    public String getStyleName(int index) {
        // Returns null when no styleNamer is set, so callers must handle a missing name.
        return styleNamer != null ? styleNamer.getName(index) : null;
    }
    public String getTargetFontName() { return targetFontName; }
    public XmlWriter getWriter() { return writer; }
    public boolean isInsideField() { return insideField; }
    public boolean isOoxml() { return ooxml; }
    /** Ids given out one after another from 1. */
    public int nextId() {
        // The increment comes before the return, so the first call gives 1 and the next 2; once
        // the counter passes Integer.MAX_VALUE it wraps to negative.
        return ++lastId;
    }
    /** By default every node is visited and the visit goes on (action 0); writers override what they write. */
    public int visitBookmarkEnd(BookmarkEnd node) { return 0; }
    public int visitBookmarkStart(BookmarkStart node) { return 0; }
    public void visitCellEnd(TableCell node) {}
    public int visitCellStart(TableCell node) { return 0; }
    public int visitCommentEnd(Comment node) { return 0; }
    public int visitCommentRangeEnd(CommentRangeEnd node) { return 0; }
    public int visitCommentRangeStart(CommentRangeStart node) { return 0; }
    public int visitCommentStart(Comment node) { return 0; }
    public int visitAbsoluteTab(AbsoluteTab node) { return 0; }
    public int visitEmbeddedObject(EmbeddedObject node) { return 0; }
    public void visitFieldBegin(FieldBegin node) {}
    public void visitFieldEnd(FieldEnd node) {}
    public int visitFieldEndChar(FieldEndChar node) { return 0; }
    public void visitFileNode(FileNode node) {}
    public void visitFieldNodeEnd(FieldNode node) {}
    public void visitFieldNodeStart(FieldNode node) {}
    public int visitFieldSeparator(FieldSeparatorChar node) { return 0; }
    public int visitFieldSeparator(FieldSeparator node) { return 0; }
    public int visitFieldStart(FieldStart node) { return 0; }
    public int visitFieldStartChar(FieldStartChar node) { return 0; }
    public int visitFootnoteEnd(Footnote node) { return 0; }
    public int visitFootnoteStart(Footnote node) { return 0; }
    /** The note node (type 20) of the document tree. */
    public int visitFootnoteEnd(Layout node) { return 0; }
    /**
     * The Layout and Footnote overloads are separate methods: which one runs depends on the static
     * type at the call site.
     */
    public int visitFootnoteStart(Layout node) { return 0; }
    public int visitGroupShapeEnd(GroupShape node) { return 0; }
    public int visitGroupShapeStart(GroupShape node) { return 0; }
    public void visitHeaderFooter(HeaderFooter node) {}
    /** A header or footer node (type 4): 0 visits its children, 1 when the visitor wrote them itself. */
    public int visitHeaderFooter(HeaderPart node) { return 0; }
    public int visitInlineRun(InlineRun node) { return 0; }
    public int visitMoveFromRangeEnd(MoveRangeEnd node) { return 0; }
    public int visitMoveFromRangeStart(MoveRangeStart node) { return 0; }
    public int visitMoveToRangeEnd(MoveRangeEnd node) { return 0; }
    public int visitMoveToRangeStart(MoveRangeStart node) { return 0; }
    public int visitNamedNode(NamedNode node) { return 0; }
    public void visitOfficeMathEnd(OfficeMath node) {}
    public int visitOfficeMathStart(OfficeMath node) { return 0; }
    /** A visitor that does not take the paragraph as a SectionDefinition takes it as a Paragraph. */
    public void visitParagraphEnd(SectionDefinition node) { visitParagraphEnd((Paragraph) node); }
    /**
     * The cast selects the Paragraph overload. Without it, the call would resolve back to this
     * SectionDefinition overload and recurse without end.
     */
    public int visitParagraphStart(SectionDefinition node) { return visitParagraphStart((Paragraph) node); }
    public void visitParagraphEnd(Paragraph node) {}
    public int visitParagraphStart(Paragraph node) { return 0; }
    /**
     * ParagraphNode has its own pair of hooks, so overriding the Paragraph hooks does not cover
     * ParagraphNode.
     */
    public void visitParagraphEnd(ParagraphNode node) {}
    public int visitParagraphStart(ParagraphNode node) { return 0; }
    public int visitPermissionEnd(PermissionEnd node) { return 0; }
    public int visitPermissionStart(PermissionStart node) { return 0; }
    public int visitPositionalTab(PositionalTab node) { return 0; }
    public void visitRowEnd(TableRow node) {}
    public void visitRowStart(TableRow node) {}
    public int visitRun(Run node) { return 0; }
    /** A Shape is a ShapeNode: visitors that take any ShapeNode get it there. */
    public void visitShapeEnd(Shape node) { visitShapeEnd((ShapeNode) node); }
    /**
     * The cast selects the ShapeNode overload; without it, the call would come back to this
     * method.
     */
    public int visitShapeStart(Shape node) { return visitShapeStart((ShapeNode) node); }
    public void visitShapeEnd(ShapeNode node) {}
    public int visitShapeStart(ShapeNode node) { return 0; }
    public void visitSmartTagEnd(SmartTag node) {}
    public int visitSpecialCharacter(CharNode node) { return 0; }
    public void visitStructuredTagStart(StructuredTagNode node) {}
    public void visitSmartTagStart(SmartTag node) {}
    public void visitSubDocument(SubDocument node) {}
    public void visitTableEnd(Table node) {}
    public int visitTableStart(Table node) { return 0; }
    /**
     * Both methods write nothing here; a subclass that writes notes or run extensions overrides
     * them.
     */
    public void writeNoteProperties(AttributeCollection properties, boolean force) {
    }
    public void writeRunExtensions(ExportWriter target, RunProperties properties) {
    }
}
