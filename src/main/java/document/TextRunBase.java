package document;

public abstract class TextRunBase extends Node2 {
    public boolean hidden;
    public NodeKind kind;
    public String name;

    public String prefix;
    public StyleSpan styleSpan;
    public StyleRef styleSpanEnd;
    public String title;
    public boolean content;
    public boolean emptyText;
    public boolean enabledFlag;
    public StyleRef styleRef;
    public AttributeSet attributes;
    public BorderInfo borderInfo;
    public Object container;
    public ExtraData extraData;
    public FontSpec fontInfo;
    public FrameInfo frameInfo;
    public TextProperties paragraphProps;
    public ParagraphRef paragraphRef;
    public ChartGroup parentRef;
    public TextBody runProps;
    public StyleMap styleMap;
    public TableInfo tableInfo;

    public TextRunBase() { }

    public boolean isHidden() { return hidden; }
    /** A copy of the run, not in any tree. */
    public TextRunBase copyState(boolean deep, CopyOptions options) {
        return (TextRunBase) cloneNode(deep, null);
    }
    public NodeKind getKind() { return kind; }
    public String getName() { return name; }

    public String getPrefix() { return prefix; }
    public StyleSpan getStyleSpan() { return styleSpan; }
    public StyleRef getStyleSpanEnd() { return styleSpanEnd; }
    public String getTitle() { return title; }
    public boolean hasContent() { return content; }
    public boolean isEmptyText() { return emptyText; }
    public void setEnabledFlag(boolean p0) { this.enabledFlag = p0; }
    public void setKind(NodeKind p0) { this.kind = p0; }
    public void setName(String p0) { this.name = p0; }
    public void setStyleRef(StyleRef p0) { this.styleRef = p0; }
    public void setStyleSpan(StyleSpan p0) { this.styleSpan = p0; }
    public void setTitle(String p0) { this.title = p0; }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
