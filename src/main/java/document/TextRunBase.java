// skeleton: generated from its uses
package document;

public abstract class TextRunBase extends document.Node2 {
    public document.AttributeSet attributes;
    public document.BorderInfo borderInfo;
    public Object container;
    public document.ExtraData extraData;
    public document.FontSpec fontInfo;
    public document.FrameInfo frameInfo;
    public document.TextProperties paragraphProps;
    public document.ParagraphRef paragraphRef;
    public document.ChartGroup parentRef;
    public document.TextBody runProps;
    public document.StyleMap styleMap;
    public document.TableInfo tableInfo;

    public TextRunBase() { }

    public boolean isHidden() { return false; }
    public document.TextRunBase copyState(boolean p0, document.CopyOptions p1) { return null; }
    public document.NodeKind getKind() { return null; }
    public java.lang.String getName() { return null; }
    public int getNodeType() { return 0; }
    public java.lang.String getPrefix() { return null; }
    public document.StyleSpan getStyleSpan() { return null; }
    public document.StyleRef getStyleSpanEnd() { return null; }
    public java.lang.String getTitle() { return null; }
    public boolean hasContent() { return false; }
    public boolean isEmptyText() { return false; }
    public void setEnabledFlag(boolean p0) {}
    public void setKind(document.NodeKind p0) {}
    public void setName(java.lang.String p0) {}
    public void setStyleRef(document.StyleRef p0) {}
    public void setStyleSpan(document.StyleSpan p0) {}
    public void setTitle(java.lang.String p0) {}
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
}
