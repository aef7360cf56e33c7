/*
 * Represents a run of text as a document node, carrying the text and property holders that are
 * created on first use. Style span and style reference calls go through the paragraph properties.
 * Name, title, prefix, content and enabled-flag calls reach the base class only when the
 * container, cast to ShapeNode, is top-level. copyState extends the base copy by giving the copy
 * the result of copy() on each holder this run has.
 */
package document;

import app.util.ListIter;
import app.util.ListUtil;
import app.util.SeriesEffect;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TextRun extends TextRunBase implements StyledNode {
    public ExtraData extraData;
    public AttributeSet attributes;
    public ArrayList children;
    /**
     * Fixed at construction; getNodeType reports 13 when it is true and 6 otherwise.
     */
    public final boolean vertical;
    public String text;
    public int minLevel = Integer.MIN_VALUE;
    public int level = 2;
    public String label;
    public boolean visible = true;
    public boolean hasFlag;
    public boolean hasMark;
    public ChartGroup parentRef;
    public TableInfo tableInfo;
    public BorderInfo borderInfo;
    public FontSpec fontInfo;
    public FrameInfo frameInfo;
    public ShadingInfo shadingInfo;
    public ParagraphRef paragraphRef;
    public TextBody runProps;
    public TextProperties paragraphProps;
    public SeriesEffect styleMap;

    /**
     * Every other constructor ends up here with false, so vertical is true only when set through
     * this one.
     */
    public TextRun(boolean z) {
        this.vertical = z;
    }

    /** The run's direct formatting, as a run node of a paragraph has it. */
    public final RunAttrs properties = new RunAttrs();
    /** The chart a chart text run belongs to: its legend and plot area. */
    public ChartModel model;
    /** As a run waiting to be placed on a line: its laid-out text and whether it has a position of its own. */
    public TextItem item;
    public boolean positioned;

    public TextRun() {
        this(false);
    }

    /** A run of text in the document. */
    public TextRun(Document document, String text) {
        this(false);
        initParent(document);
        this.text = text;
    }

    /** A run of text with the run properties given. */
    public TextRun(Document document, String text, RunSet format) {
        this(document, text);
        // The format is applied after the two-argument constructor has set the parent, because
        // getFormat reads the run's document.
        getFormat().apply(format);
    }

    /** A run of text as an HTML writer collects it: the text and the name of its style (label). */
    public TextRun(String text, String style) {
        this(false);
        this.text = text;
        this.label = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** A view of the run's formatting, through which it is read and changed. */
    public app.view.ShapeWrapper getFormat() {
        return new app.view.ShapeWrapper(properties, getDocument());
    }

    public app.view.ShapeWrapper getRunFormat() {
        return getFormat();
    }

    /**
     * Created on the first call and kept, so this never returns null; copyState copies it only
     * once it exists.
     */
    public final TextBody getRunProps() {
        if (this.runProps == null) {
            this.runProps = new TextBody();
        }
        return this.runProps;
    }

    /**
     * The style span getters and setters below go through here, so even a read creates the
     * paragraph properties.
     */
    public final TextProperties getParagraphProps() {
        if (this.paragraphProps == null) {
            this.paragraphProps = new TextProperties();
        }
        return this.paragraphProps;
    }

    /**
     * Returns the attributes field, creating it with an empty HashMap of entries on first use.
     */
    public final AttributeSet getShading() {
        if (this.attributes == null) {
            AttributeSet attributeSet = new AttributeSet();
            attributeSet.entries = new HashMap();
            this.attributes = attributeSet;
        }
        return this.attributes;
    }

    @Override
    public final NodeKind getKind() {
        // The kind is never stored: this always returns null, and setKind below ignores its
        // argument.
        return null;
    }

    @Override
    public final String getName() {
        // Off the top level the name reads as empty. The container must be a ShapeNode, or the
        // cast fails.
        return ((ShapeNode) this.container).isTopLevel() ? super.getName() : "";
    }

    @Override
    public final int getNodeType() {
        return this.vertical ? 13 : 6;
    }

    @Override
    public final StyleRef getStyleSpanEnd() {
        return getParagraphProps().getStyleSpanEnd();
    }

    @Override
    public final String getTitle() {
        return ((ShapeNode) this.container).isTopLevel() ? super.getTitle() : "";
    }

    @Override
    public final boolean hasContent() {
        return ((ShapeNode) this.container).isTopLevel() && super.hasContent();
    }

    @Override
    public final boolean isEmptyText() {
        return ((ShapeNode) this.container).isTopLevel() && super.isEmptyText();
    }

    @Override
    public final void setKind(NodeKind nodeKind) {
    }

    @Override
    public final void setName(String str) {
        // Off the top level the new name is dropped without error; setTitle and setEnabledFlag
        // follow the same rule.
        if (((ShapeNode) this.container).isTopLevel()) {
            super.setName(str);
        }
    }

    @Override
    public final void setStyleRef(StyleRef styleRef) {
        getParagraphProps().styleRef = styleRef;
    }

    @Override
    public final void setTitle(String str) {
        if (((ShapeNode) this.container).isTopLevel()) {
            super.setTitle(str);
        }
    }

    @Override
    public final void setEnabledFlag(boolean z) {
        if (((ShapeNode) this.container).isTopLevel()) {
            super.setEnabledFlag(z);
        }
    }

    @Override
    public final String getPrefix() {
        return ((ShapeNode) this.container).isTopLevel() ? super.getPrefix() : "";
    }

    @Override
    public final StyleSpan getStyleSpan() {
        return getParagraphProps().getStyleSpan();
    }

    @Override
    public final void setStyleSpan(StyleSpan styleSpan) {
        getParagraphProps().styleSpan = styleSpan;
    }

    @Override
    public final TextRunBase copyState(boolean z, CopyOptions options) {
        // The base class makes the copy. Each block below replaces a field of the copy with copy()
        // of this run's value when that value is non-null.
        TextRun textRun = (TextRun) super.copyState(z, options);
        ChartGroup chartGroup = this.parentRef;
        if (chartGroup != null) {
            textRun.parentRef = chartGroup.copy();
            // The copied group's owner is set to the new run, so the group does not point back at
            // this one.
            textRun.parentRef.owner = textRun;
        }
        TextProperties textProperties = this.paragraphProps;
        if (textProperties != null) {
            textRun.paragraphProps = textProperties.copy();
        }
        ParagraphRef paragraphRef = this.paragraphRef;
        if (paragraphRef != null) {
            textRun.paragraphRef = paragraphRef.copy();
        }
        BorderInfo borderInfo = this.borderInfo;
        if (borderInfo != null) {
            textRun.borderInfo = borderInfo.copy();
        }
        TextBody textBody = this.runProps;
        if (textBody != null) {
            textRun.runProps = textBody.copy();
        }
        FrameInfo frameInfo = this.frameInfo;
        if (frameInfo != null) {
            textRun.frameInfo = frameInfo.copy();
        }
        FontSpec font = this.fontInfo;
        if (font != null) {
            textRun.fontInfo = font.copy();
        }
        TableInfo tableInfo = this.tableInfo;
        if (tableInfo != null) {
            textRun.tableInfo = tableInfo.copy();
        }
        ExtraData extra = this.extraData;
        if (extra != null) {
            textRun.extraData = extra.duplicate();
        }
        AttributeSet attributeSet = this.attributes;
        if (attributeSet != null) {
            textRun.attributes = attributeSet.copy();
        }
        if (this.children != null) {
            // A fresh list holds a copy of each child entry, in the same order.
            textRun.children = new ArrayList();
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                ListUtil.add(textRun.children, ((ChildEntry) it.next()).copy());
            }
        }
        if (this.styleMap != null) {
            // The style map is walked through the ListIter cursor that its values() iterator is
            // cast to, and each copied entry is put under its own key.
            textRun.styleMap = new SeriesEffect(0);
            Iterator entries = this.styleMap.values().iterator();
            while (true) {
                ListIter listIter = (ListIter) entries;
                if (!listIter.cursor.moveNext()) {
                    break;
                }
                StyleEntry entry = ((StyleEntry) listIter.cursor.current()).copy();
                textRun.styleMap.put(entry, false, entry.key);
            }
        }
        return textRun;
    }
}
