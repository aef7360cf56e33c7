package document;

/** A run node: its name, title and prefix, content flags and the paragraph styles it carries. */
public abstract class TextRunBase extends Node2 {
    public String name;
    public String prefix;
    public String title;
    public boolean content;
    public boolean emptyText;
    public boolean enabledFlag;
    /** The shape the run sits in. */
    public ShapeNode container;

    /** The run's formatting, as read and changed. */
    public abstract app.view.ShapeWrapper getFormat();

    /** Whether the run is hidden text. */
    public boolean isHidden() { return getFormat().isHidden(); }

    /** A copy of the run, not in any tree. */
    public TextRunBase copyState(boolean deep, CopyOptions options) {
        // Cloned with no parent, so the copy stands outside any tree until it is inserted.
        return (TextRunBase) cloneNode(deep, null);
    }

    public abstract NodeKind getKind();

    public abstract void setKind(NodeKind kind);

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getPrefix() { return prefix; }

    public boolean hasContent() { return content; }

    public boolean isEmptyText() { return emptyText; }

    public void setEnabledFlag(boolean enabled) { this.enabledFlag = enabled; }

    public abstract StyleSpan getStyleSpan();

    public abstract void setStyleSpan(StyleSpan styleSpan);

    public abstract StyleRef getStyleSpanEnd();

    public abstract void setStyleRef(StyleRef styleRef);

    public boolean accept(NodeVisitor2 visitor) {
        // Visitors that are not a NodeVisitor are accepted with true and never visit the run;
        // otherwise acceptVisitor decides.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
