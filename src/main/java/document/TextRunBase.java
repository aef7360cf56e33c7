// skeleton: generated from its uses
package document;

public abstract class TextRunBase extends document.Node2 {
    public boolean hidden;
    public document.NodeKind kind;
    public java.lang.String name;

    public java.lang.String prefix;
    public document.StyleSpan styleSpan;
    public document.StyleRef styleSpanEnd;
    public java.lang.String title;
    public boolean content;
    public boolean emptyText;
    public boolean enabledFlag;
    public document.StyleRef styleRef;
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

    public boolean isHidden() { return hidden; }
    public document.TextRunBase copyState(boolean p0, document.CopyOptions p1) { return null; }
    public document.NodeKind getKind() { return kind; }
    public java.lang.String getName() { return name; }

    public java.lang.String getPrefix() { return prefix; }
    public document.StyleSpan getStyleSpan() { return styleSpan; }
    public document.StyleRef getStyleSpanEnd() { return styleSpanEnd; }
    public java.lang.String getTitle() { return title; }
    public boolean hasContent() { return content; }
    public boolean isEmptyText() { return emptyText; }
    public void setEnabledFlag(boolean p0) { this.enabledFlag = p0; }
    public void setKind(document.NodeKind p0) { this.kind = p0; }
    public void setName(java.lang.String p0) { this.name = p0; }
    public void setStyleRef(document.StyleRef p0) { this.styleRef = p0; }
    public void setStyleSpan(document.StyleSpan p0) { this.styleSpan = p0; }
    public void setTitle(java.lang.String p0) { this.title = p0; }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
