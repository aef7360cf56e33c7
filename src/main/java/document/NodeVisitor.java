package document;

public class NodeVisitor extends NodeVisitor2 {
    private final java.util.ArrayDeque<XmlWriter> attached = new java.util.ArrayDeque<>();
    private int lastId;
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

    public NodeVisitor() { }

    /** Writes to the given writer until endNote. */
    public void attach(XmlWriter next) {
        attached.push(writer != null ? writer : next);
        writer = next;
    }
    /** Goes back to the writer used before attach. */
    public void endNote() {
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
        return ColorFormatter.format(color, false, true);
    }
    public int getComplianceLevel() { return complianceLevel; }
    public Document getDocument() { return document; }
    public String getFallbackFontName() { return fallbackFontName; }
    public String getIdAttributeName() { return idAttributeName; }
    public String getLinkAttributeName() { return linkAttributeName; }
    public DocumentModel getModel() { return model; }
    public java.util.ArrayList getPendingItems() { return pendingItems; }
    public String getShapeNameById(int id) {
        return "Shape " + id;
    }
    public String getStyleName(int index) {
        return styleNamer != null ? styleNamer.getName(index) : null;
    }
    public String getTargetFontName() { return targetFontName; }
    public XmlWriter getWriter() { return writer; }
    public boolean isInsideField() { return insideField; }
    public boolean isOoxml() { return ooxml; }
    /** Ids given out one after another from 1. */
    public int nextId() {
        return ++lastId;
    }
    public int visitBookmarkEnd(BookmarkEnd p0) { return 0; }
    public int visitBookmarkStart(BookmarkStart p0) { return 0; }
    public void visitCellEnd(TableCell p0) {}
    public int visitCellStart(TableCell p0) { return 0; }
    public int visitCommentEnd(Comment p0) { return 0; }
    public int visitCommentRangeEnd(CommentRangeEnd p0) { return 0; }
    public int visitCommentRangeStart(CommentRangeStart p0) { return 0; }
    public int visitCommentStart(Comment p0) { return 0; }
    public void visitFieldBegin(FieldBegin p0) {}
    public void visitFieldEnd(FieldEnd p0) {}
    public int visitFieldEndChar(FieldEndChar p0) { return 0; }
    public void visitFieldNodeEnd(FieldNode p0) {}
    public void visitFieldNodeStart(FieldNode p0) {}
    public int visitFieldSeparator(FieldSeparatorChar p0) { return 0; }
    public int visitFieldStartChar(FieldStartChar p0) { return 0; }
    public int visitFootnoteEnd(Footnote p0) { return 0; }
    public int visitFootnoteStart(Footnote p0) { return 0; }
    public int visitGroupShapeEnd(GroupShape p0) { return 0; }
    public int visitGroupShapeStart(GroupShape p0) { return 0; }
    public void visitHeaderFooter(HeaderFooter p0) {}
    public int visitInlineRun(InlineRun p0) { return 0; }
    public int visitMoveFromRangeEnd(MoveRangeEnd p0) { return 0; }
    public int visitMoveFromRangeStart(MoveRangeStart p0) { return 0; }
    public int visitMoveToRangeEnd(MoveRangeEnd p0) { return 0; }
    public int visitMoveToRangeStart(MoveRangeStart p0) { return 0; }
    public void visitOfficeMathEnd(OfficeMath p0) {}
    public int visitOfficeMathStart(OfficeMath p0) { return 0; }
    public void visitParagraphEnd(SectionDefinition p0) {}
    public int visitParagraphStart(SectionDefinition p0) { return 0; }
    public int visitPermissionEnd(PermissionEnd p0) { return 0; }
    public int visitPermissionStart(PermissionStart p0) { return 0; }
    public int visitPositionalTab(PositionalTab p0) { return 0; }
    public void visitRowEnd(TableRow p0) {}
    public void visitRowStart(TableRow p0) {}
    public int visitRun(Run p0) { return 0; }
    public void visitShapeEnd(Shape p0) {}
    public int visitShapeStart(Shape p0) { return 0; }
    public void visitSmartTagEnd(SmartTag p0) {}
    public void visitSmartTagStart(SmartTag p0) {}
    public void visitSubDocument(SubDocument p0) {}
    public void visitTableEnd(Table p0) {}
    public int visitTableStart(Table p0) { return 0; }
    public void writeNoteProperties(AttributeCollection properties, boolean force) {
    }
    public void writeRunExtensions(ExportWriter target, RunProperties properties) {
    }
}
