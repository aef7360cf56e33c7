// skeleton: generated from its uses
package document;

public class NodeVisitor extends document.NodeVisitor2 {
    public int complianceLevel;
    public java.lang.String fallbackFontName;
    public java.lang.String idAttributeName;
    public java.lang.String linkAttributeName;
    public document.DocumentModel model;
    public java.util.ArrayList pendingItems;
    public java.lang.String targetFontName;
    public boolean insideField;
    public boolean ooxml;
    public document.BodyWriter bodyWriter;
    public app.util.LinkedMap bookmarkIds;
    public document.SaveContext context;
    public int currentParagraph;
    public document.Document document;
    public document.FieldBegins fieldBegins;
    public document.FieldWriter fieldState;
    public app.util.IntSparseMap idMap;
    public util.PackagePart mainPart;
    public document.MainWriter mainWriter;
    public document.BuildState meta;
    public document.PackageWriter packageWriter;
    public app.util.ErrorHandler paraIdMap;
    public document.ShapeNode pendingDrawing;
    public app.util.Stack2 pendingRuns;
    public document.SectionContainer section;
    public document.Settings settings;
    public document.StyleNameCache styleNameCache;
    public document.StyleNameResolver styleNamer;
    public document.XmlWriter writer;
    public document.WriterStack writerStack;

    public NodeVisitor() { }

    public void attach(document.XmlWriter p0) {}
    public void endNote() {}
    public void getOptions() {}
    public void writeDisplacement(Object p0) {}
    public void writeDrawingEnd(Object p0) {}
    public int writeDrawingObject(Object p0) { return 0; }
    public void writeDrawingStart(Object p0) {}
    public void writeRangeMarker(Object p0, java.lang.String p1) {}
    public void writeShape(Object p0) {}
    public java.lang.String addExternalImage(java.lang.String p0) { return null; }
    public java.lang.String addImage(byte[] p0) { return null; }
    public java.lang.String formatColor(util.Color p0) { return null; }
    public int getComplianceLevel() { return complianceLevel; }
    public document.Document getDocument() { return document; }
    public java.lang.String getFallbackFontName() { return fallbackFontName; }
    public java.lang.String getIdAttributeName() { return idAttributeName; }
    public java.lang.String getLinkAttributeName() { return linkAttributeName; }
    public document.DocumentModel getModel() { return model; }
    public java.util.ArrayList getPendingItems() { return pendingItems; }
    public java.lang.String getShapeNameById(int p0) { return null; }
    public java.lang.String getStyleName(int p0) { return null; }
    public java.lang.String getTargetFontName() { return targetFontName; }
    public document.XmlWriter getWriter() { return writer; }
    public boolean isInsideField() { return insideField; }
    public boolean isOoxml() { return ooxml; }
    public int nextId() { return 0; }
    public int visitBookmarkEnd(document.BookmarkEnd p0) { return 0; }
    public int visitBookmarkStart(document.BookmarkStart p0) { return 0; }
    public void visitCellEnd(document.TableCell p0) {}
    public int visitCellStart(document.TableCell p0) { return 0; }
    public int visitCommentEnd(document.Comment p0) { return 0; }
    public int visitCommentRangeEnd(document.CommentRangeEnd p0) { return 0; }
    public int visitCommentRangeStart(document.CommentRangeStart p0) { return 0; }
    public int visitCommentStart(document.Comment p0) { return 0; }
    public void visitFieldBegin(document.FieldBegin p0) {}
    public void visitFieldEnd(document.FieldEnd p0) {}
    public int visitFieldEndChar(document.FieldEndChar p0) { return 0; }
    public void visitFieldNodeEnd(document.FieldNode p0) {}
    public void visitFieldNodeStart(document.FieldNode p0) {}
    public int visitFieldSeparator(document.FieldSeparatorChar p0) { return 0; }
    public int visitFieldStartChar(document.FieldStartChar p0) { return 0; }
    public int visitFootnoteEnd(document.Footnote p0) { return 0; }
    public int visitFootnoteStart(document.Footnote p0) { return 0; }
    public int visitGroupShapeEnd(document.GroupShape p0) { return 0; }
    public int visitGroupShapeStart(document.GroupShape p0) { return 0; }
    public void visitHeaderFooter(document.HeaderFooter p0) {}
    public int visitInlineRun(document.InlineRun p0) { return 0; }
    public int visitMoveFromRangeEnd(document.MoveRangeEnd p0) { return 0; }
    public int visitMoveFromRangeStart(document.MoveRangeStart p0) { return 0; }
    public int visitMoveToRangeEnd(document.MoveRangeEnd p0) { return 0; }
    public int visitMoveToRangeStart(document.MoveRangeStart p0) { return 0; }
    public void visitOfficeMathEnd(document.OfficeMath p0) {}
    public int visitOfficeMathStart(document.OfficeMath p0) { return 0; }
    public void visitParagraphEnd(document.SectionDefinition p0) {}
    public int visitParagraphStart(document.SectionDefinition p0) { return 0; }
    public int visitPermissionEnd(document.PermissionEnd p0) { return 0; }
    public int visitPermissionStart(document.PermissionStart p0) { return 0; }
    public int visitPositionalTab(document.PositionalTab p0) { return 0; }
    public void visitRowEnd(document.TableRow p0) {}
    public void visitRowStart(document.TableRow p0) {}
    public int visitRun(document.Run p0) { return 0; }
    public void visitShapeEnd(document.Shape p0) {}
    public int visitShapeStart(document.Shape p0) { return 0; }
    public void visitSmartTagEnd(document.SmartTag p0) {}
    public void visitSmartTagStart(document.SmartTag p0) {}
    public void visitSubDocument(document.SubDocument p0) {}
    public void visitTableEnd(document.Table p0) {}
    public int visitTableStart(document.Table p0) { return 0; }
    public void writeNoteProperties(document.AttributeCollection p0, boolean p1) {}
    public void writeRunExtensions(document.ExportWriter p0, document.RunProperties p1) {}
}
