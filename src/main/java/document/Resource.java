package document;

import java.util.HashMap;
import java.util.Map;

/**
 * A shape of the document (node type 18): a picture, an OLE object or a drawn shape, with its
 * image, fill, OLE object, layout info and the place it is anchored at.
 */
public class Resource extends ShapeNode {
    public ColumnLayout columnLayout;
    public ImageData imageData;
    public OleInfo oleInfo;
    public app.view.ShapeWrapper shape;
    public boolean image;
    public boolean linked;
    public boolean fixedSize;

    public int kind;
    public Container owner;
    public int mode;
    public boolean listMode;
    public int horizontalAnchor;
    public int verticalAnchor;
    public ImageHolder imageHolder;
    public ImageFrame imageFrame;
    public TileGrid attributes;
    public FillFormat fill;
    public boolean stretched;
    public LayoutInfo layoutInfo;
    public CellProps frameProperties;
    public final StyleProps styleProps = new StyleProps();
    private OleFormat oleFormat;

    /**
     * No document, and markup language 0.
     */
    public Resource() { super((Document) null, (byte) 0); }
    public Resource(Document document, byte markupLanguage) { super(document, markupLanguage); }

    public Resource(Document document, int shapeType) {
        super(document, (byte) 0);
        // Set after the base is built, so the shape type is present from the start.
        setShapeType(shapeType);
    }

    /**
     * The OLE object of an OLE shape (type -2, or 201 for a control), kept in the shape's
     * properties: ProgID 4112, link source 4114, link item 4115, auto update 4116, result kind
     * 4118 (0 picture, 1 bitmap, 2 HTML, 3 RTF, 4 text) and object data 4119.
     */
    public final class OleFormat {
        public void setProperty(int key, Object value) { setProp(key, value); }
        /**
         * Every accessor reads and writes the owning shape's properties, so the shape and this
         * view always agree.
         */
        public String getProgId() { return (String) properties.get(4112); }
        public void setProgId(String progId) { setProp(4112, progId); }
        public String getLinkSource() { return (String) properties.get(4114); }
        public void setLinkSource(String source) { setProp(4114, source); }
        public String getLinkItem() { return (String) properties.get(4115); }
        /**
         * Unset, or any value other than Boolean.TRUE, reads as false.
         */
        public boolean isAutoUpdate() { return Boolean.TRUE.equals(properties.get(4116)); }
        /**
         * True whenever a link source is set, whatever the other keys hold.
         */
        public boolean isLink() { return properties.get(4114) != null; }
        /**
         * An unset result kind reads as 0, a picture.
         */
        public int getOleLinkType() { return properties.contains(4118) ? (Integer) properties.get(4118) : 0; }
        public void setOleLinkType(int type) { setProp(4118, type); }
        public Object getObjectPart() { return properties.get(4119); }
        public void setObjectPart(ObjectPart part) { setProp(4119, part); }
    }

    /** Style props set on a field result shape, by switch. */
    public static class StyleProps {
        public final HashMap<Object, Object> entries = new HashMap<>();

        public void putAll(Map values) {
            entries.putAll(values);
        }
    }

    public OleFormat getOleFormat() {
        // Only OLE shapes and controls have an OLE format; every other type gets null.
        int type = getContentEncoder().shapeType;
        if (type != -2 && type != 201) {
            return null;
        }
        // Made once and reused, so callers share one view per shape.
        if (oleFormat == null) {
            oleFormat = new OleFormat();
        }
        return oleFormat;
    }

    public boolean hasShapeType() {
        // A shape type of 0 counts as unset.
        return getContentEncoder().shapeType != 0;
    }

    public void setMode(int mode) { this.mode = mode; }
    public void setImageHolder(ImageHolder holder) { this.imageHolder = holder; }

    /** The picture of the shape, made on first use. */
    public ImageFrame getImageFrame() {
        // The same lazy pattern as layout info, frame properties and OLE info: these getters never
        // return null.
        if (imageFrame == null) {
            imageFrame = new ImageFrame();
        }
        return imageFrame;
    }

    public void setListMode(boolean listMode) { this.listMode = listMode; }
    public void setHorizontalAnchor(int anchor) { this.horizontalAnchor = anchor; }
    public void setVerticalAnchor(int anchor) { this.verticalAnchor = anchor; }
    public void setAttribute(int key, boolean value) { setProp(key, value); }
    public boolean hasStyleIndex() { return properties.contains(4124); }
    public StyleProps getStyleProps() { return styleProps; }
    public ShapeContent getContent() { return content; }
    public FillFormat getFill() { return fill; }
    public boolean isStretched() { return stretched; }
    public boolean hasClip() { return fill != null && fill.clipBounds != null; }

    /** The document the shape belongs to, with its entry table. */
    public Document getIndex() { return getDocument(); }
    public Document getOwner() { return getDocument(); }
    public void setDocument(Document document) { initParent(document); }
    public Node2 deepClone(boolean deep, CloneOptions options) { return cloneNode(deep, options); }

    public LayoutInfo getLayoutInfo() {
        if (layoutInfo == null) {
            layoutInfo = new LayoutInfo();
        }
        return layoutInfo;
    }

    public CellProps getFrameProperties() {
        if (frameProperties == null) {
            frameProperties = new CellProps();
        }
        return frameProperties;
    }

    /** The stroke format of the shape, kept in its properties. */
    public PropertyBridge format() {
        // A new bridge is made on each call. It holds no state of its own beyond its host.
        PropertyBridge bridge = new PropertyBridge(2);
        bridge.host = this;
        return bridge;
    }

    /** How many results (a rendered picture) the shape holds. */
    public int resultCount() {
        // Empty image data counts as no result, the same as none.
        return imageData != null && !imageData.isEmpty() ? 1 : 0;
    }

    public TileGrid getGrid() { return styleSheet; }
    public RunSet getProps() { return runSet; }
    public ColumnLayout getColumnLayout() { return columnLayout; }
    public ImageData getImageData() { return imageData; }
    public OleInfo getOleInfo() {
        if (oleInfo == null) {
            oleInfo = new OleInfo();
        }
        return oleInfo;
    }

    /**
     * Sizes the shape in points: a negative width or height is taken from the image's size; the
     * rotation is set on the layout info apart, so it does not change the sides.
     */
    public void applySize(double width, double height, SizeF imageSize, double rotation) {
        // Without an image size, a negative side stays negative and is not set. With image size
        // 100 x 50, applySize(-1, 20, ...) sets width 100 and height 20.
        if (imageSize != null) {
            width = width < 0 ? imageSize.getWidth() : width;
            height = height < 0 ? imageSize.getHeight() : height;
        }
        if (width >= 0) {
            setWidth(width);
        }
        if (height >= 0) {
            setHeight(height);
        }
    }
    public app.view.ShapeWrapper getShape() { return shape; }
    public boolean hasImage() { return image; }
    public boolean isLinked() { return linked; }
    public boolean hasFixedSize() { return fixedSize; }
    public boolean canContain(Node2 node) {
        // Only nodes that can stand at block level may be children.
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitShapeEnd(this);
        // Always 0 once the end has been visited.
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitShapeStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        // Visitors that are not NodeVisitors are not walked and count as success.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 18;
    }
}
