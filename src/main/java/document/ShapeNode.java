package document;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.Bounds;
import app.util.BoxBounds;
import app.util.DefaultsTable;
import app.util.GraphicsContainer;
import app.util.GraphicsGroup;
import app.util.HashUtil;
import app.util.ImageCodec;
import app.util.ImageInfo;
import app.util.IntPair;
import app.util.MapPutter;
import app.util.PointUtil;
import app.util.SeriesEffect;
import app.util.SeriesPath;
import app.util.ShapeBox;
import app.util.StringUtil2;
import app.util.Transform;
import app.util.UnitConverter;
import app.view.ShapeWrapper;

/**
 * Base class for drawing shapes in the document tree.
 * Holds layout geometry, shape properties, style definitions, optional content and rendering helpers.
 */
public abstract class ShapeNode extends ContainerNode implements StyleSource, TextStyleSource, Holder, FillOwner {

    // ── Fields ────────────────────────────────────────────────────────────────

    /** Cached text frame view of the content. */
    public TextFrame cachedTree;

    /** Shape properties: coordinates, rotation, sizing. */
    public Reference properties = new Reference();

    /** Style definitions of the shape. */
    public TileGrid styleSheet = new TileGrid();

    /**
     * Set elsewhere; not read or written anywhere in this class.
     */
    public long lastRenderHash = 0L;

    /** Shape fill type: 0 = content-based fill, 1 = direct fill. */
    public final byte fillType;

    /** Content attached to this shape, if any. */
    public ShapeContent content;

    /** Cached accessor for the shape data. */
    public ContentEncoder shapeData;

    /** Cached text-body wrapper. */
    public ShapeWrapper textLayout;

    /** Cached fill wrapper. */
    public FillRefHolder fillRef;

    /** Fill owner used for direct fills. */
    public ShapeFormat fillSource;

    public long lastLayoutHash = 0L;

    /** Cached layout size used when no explicit extent is set. */
    public long cachedBounds = ArrayUtil2.packInts(0, 0);

    /** Relative size computed during auto layout. */
    public long cachedSize = PointUtil.pack(0.0F, 0.0F);

    // Set by the readers and writers that carry a shape: its drawing record, its run of duplicates
    // (runId, groupId), a text box link (linkId, linkIndex, linkSource, nextShapeId), the markup
    // it came from, and the run properties it sits in.
    public DrawingInfo drawingInfo;
    public int runId;
    public int groupId;
    public int linkId;
    public int linkIndex;
    public int linkSource;
    public int nextShapeId;
    public byte markup;
    public byte markupLanguage;
    public RunProperties runProperties;
    public TextContainer textContainer;
    public ShapeWrapper linkWrapper;
    /** The shape written in place of this one for readers without DrawingML. */
    public ShapeNode fallbackShape;
    /** Inline shapes sit in the text line; scale is the factor an inline shape is drawn at. */
    public boolean inline;
    public float scale = 1f;
    /** Whether the shape is written with a field result (SHAPE field) for readers without shapes. */
    public boolean fieldResult;

    public int orderValue;
    public int anchorX;
    public int anchorY;
    public int stateValue;
    public long stampValue;
    public boolean stateFlag;

    // ── Constructor ───────────────────────────────────────────────────────────

    public ShapeNode(Document doc, byte fillType) {
        super(doc);
        this.fillType = fillType;
        if (doc != null) {
            setStyleIndexRaw(doc.getDefaultStyleIndex());
        }
    }

    /**
     * Joins a title and a description into a single label.
     */
    public static String formatTitleDescription(String title, String description) {
        // With no title, the description is returned unchanged, even if it is null.
        if (StringUtil2.hasText(title)) {
            String titleText = StringUtil2.format("Title: {0}", title);
            return StringUtil2.hasText(description)
                    ? StringUtil2.format("{0} - Description: {1}", titleText, description)
                    : titleText;
        }
        return description;
    }

    // ── ContainerNode overrides ───────────────────────────────────────────────

    /**
     * Clones this shape node and attaches a cloned content, if any.
     */
    @Override
    public Node2 cloneNode(boolean cloneDescendants, CloneOptions options) {
        ShapeNode clonedNode = (ShapeNode) super.cloneNode(cloneDescendants, options);
        clonedNode.properties =
                (Reference) this.properties.copy();
        clonedNode.styleSheet =
                (TileGrid) this.styleSheet.copy();
        // Cleared so the clone creates its own wrappers lazily rather than sharing the source's.
        // The shared shape data is replaced by setContent below when content exists.
        clonedNode.textLayout = null;
        clonedNode.shapeData = null;
        ShapeContent content = this.content;
        if (content != null) {
            clonedNode.setContent(content.cloneContent(cloneDescendants, options));
            // Sets the owner again even though setContent already assigns it.
            clonedNode.content.owner = clonedNode;
        }
        return clonedNode;
    }

    // ── Query methods ─────────────────────────────────────────────────────────

    /**
     * Returns true when the shape type is not 75, 100 or 0 and the shape is not connector-like.
     */
    public final boolean needsRender() {
        int t = getShapeType();
        return t != 75 && t != 100 && t != 0 && !isConnectorLike();
    }

    /**
     * Returns whether the shape is a text box.
     */
    public final boolean isTextBox() {
        return getShapeType() == 75;
    }

    /**
     * Returns whether the shape type is one of the auto-shape types.
     */
    public final boolean isAutoShapeType() {
        int t = getShapeType();
        return t == 32 || t == 33 || t == 34 || t == 35 || t == 36 ||
               t == 37 || t == 38 || t == 39 || t == 40 || t == 120 || t == 177;
    }

    /**
     * Returns whether the shape is line type.
     */
    public final boolean isLineType() {
        return getShapeType() == -2;
    }

    /**
     * Returns whether the shape is curved type.
     */
    public final boolean isCurvedType() {
        return getShapeType() == -1;
    }

    /**
     * Returns whether the shape is group type.
     */
    public final boolean isGroupType() {
        return getShapeType() == 201;
    }

    /**
     * Returns whether the shape is placeholder type.
     */
    public final boolean isPlaceholderType() {
        return getShapeType() == 202;
    }

    /**
     * Returns whether this shape has visible text.
     */
    public final boolean hasVisibleText() {
        return isDefaultLayer() && hasTextContent() && (isTextBox() || isLineType());
    }

    /**
     * Returns whether this shape is connector-like.
     */
    public final boolean isConnectorLike() {
        return isLineType() || isGroupType();
    }

    /**
     * Returns whether the shape is text only.
     */
    public final boolean isTextOnly() {
        return getContentEncoder().isTextOnly();
    }

    /**
     * Returns whether this shape has picture fill.
     */
    public final boolean hasPictureFill() {
        return getContentEncoder().hasPictureFill();
    }

    /**
     * Returns whether this shape should be treated as plain.
     */
    public final boolean isPlainShape() {
        // Type 100 is excluded here, as in needsRender.
        return !isTextBox() && !isConnectorLike() && !isTextOnly() && !hasPictureFill() && getShapeType() != 100;
    }

    /**
     * Returns whether this shape is not nested in a node of type 17 or 18.
     */
    public final boolean isTopLevel() {
        return getParent() == null || (!(getParent().getNodeType() == 17)
                && !(getParent().getNodeType() == 18));
    }

    /**
     * Returns whether the style flag is 0.
     */
    public final boolean isDefaultLayer() {
        return getStyleFlag() == 0;
    }

    /**
     * Returns whether this shape is locked.
     */
    public final boolean isLocked() {
        return (Boolean) getEffectiveProperty(945);
    }

    /**
     * Returns whether auto layout must keep the shape's width.
     */
    public abstract boolean hasFixedSize();

    /**
     * Returns whether this shape is rotated into a vertical orientation.
     */
    public final boolean isVerticalOrientation() {
        // Vertical means the rotation lies in [45,135) or [225,315) after normalizing.
        double r = ArrayUtil.normalizeDegrees(getRotation());
        return (r >= 45.0 && r < 135.0) || (r >= 225.0 && r < 315.0);
    }

    /**
     * Returns whether this node or one of its type-18 descendants has a break.
     */
    public final boolean hasFirstChildBreak() {
        if (getNodeType() == 18) return hasBreak();
        NodeCursor cursor = new NodeCursor(this, 18, true);
        ChildIterator e = new ChildIterator(cursor);
        while (e.hasNext()) {
            if (((Resource) e.next()).hasBreak()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether has no insets.
     */
    public final boolean hasNoInsets() {
        return (Integer) getEffectiveProperty(4143) == 0 && (Integer) getEffectiveProperty(4145) == 0 &&
               (Integer) getEffectiveProperty(4144) == 0 && (Integer) getEffectiveProperty(4146) == 0;
    }

    /**
     * Returns whether this shape is watermark.
     */
    public final boolean isWatermark() {
        if (fillType != 1) return false;
        String n = getName();
        if (!(n.contains("PowerPlusWaterMarkObject") && hasPictureFill()) &&
            !(n.contains("WordPictureWatermark") && isTextBox())) {
            return false;
        }
        Class<HeaderPart> cwat = HeaderPart.class;
        ContainerNode ancestor = getParentOfType(4);
        HeaderPart header = (HeaderPart) (cwat.isInstance(ancestor) ? ancestor : null);
        return header != null && header.hasWatermark();
    }

    /**
     * Returns whether this shape is effectively visible.
     */
    public final boolean isEffectivelyVisible() {
        // Positions of 0 or below count as visible only inside a type-3 block.
        if (anchorX <= 0 && anchorY <= 0) {
            Node2 block = getOwnerBlock();
            if (block == null || block.getLevel() != 3) {
                return false;
            }
        }
        return true;
    }

    // ── Accessor methods ──────────────────────────────────────────────────────

    /**
     * Returns the X value set for this shape.
     */
    public final double getXValue() {
        // Throws if the property and its default are both absent, since the null cannot be
        // unboxed.
        return (Double) getEffectiveProperty(4129); // 0x1021 = 4129
    }

    /**
     * Sets the offset of this shape from a packed point (X in the lower, Y in the upper 32 bits).
     */
    public final void setPosition(long point) {
        ContentEncoder encoder = getContentEncoder();
        encoder.setOffsetX((int) point);
        encoder.setOffsetY((int) (point >>> 32));
    }

    /**
     * Sets the X value.
     */
    public final void setMarginLeft(double value) {
        setProp(4129, value);
    }

    /**
     * Returns the Y value set for this shape.
     */
    public final double getYValue() {
        return (Double) getEffectiveProperty(4130); // 0x1022 = 4130
    }

    /**
     * Sets the Y value.
     */
    public final void setMarginTop(double value) {
        setProp(4130, value);
    }

    /**
     * Returns the width value set for this shape.
     */
    public final double getWidthValue() {
        return (Double) getEffectiveProperty(4131); // 0x1023 = 4131
    }

    /**
     * Returns a fill wrapper for this shape.
     */
    public final FillRefHolder getFillWrapper() {
        if (fillRef == null) {
            FillRefHolder newWrapper;
            fillRef = newWrapper = new FillRefHolder();
            newWrapper.owner = this;
        }
        return fillRef;
    }

    /**
     * Returns the height value set for this shape.
     */
    public final double getHeightValue() {
        return (Double) getEffectiveProperty(4132); // 0x1024 = 4132
    }

    public final int getTypeCode() {
        return (Integer) getEffectiveProperty(138); // 0x8A = 138
    }

    /**
     * Returns the raw style index.
     */
    public final int getStyleIndexRaw() {
        return (Integer) getEffectiveProperty(4124); // 0x101C = 4124
    }

    public final int getStyleFlag() {
        return (Integer) getEffectiveProperty(4097); // 0x1001 = 4097
    }

    public final int getFlipState() {
        return (Integer) getEffectiveProperty(911); // 0x38F = 911
    }

    public final void setLineWidth(int val) {
        setProp(138, val);
    }

    /**
     * Returns property 901 converted from EMU.
     */
    public final double getTopMargin() {
        return (Integer) getEffectiveProperty(901) / 12700.0;
    }

    public final int getLineCode() {
        return (Integer) getEffectiveProperty(914); // 0x392 = 914
    }

    public final void setLineCode(int val) {
        setProp(914, val);
    }

    /**
     * Returns the reference frame used for the relative horizontal position.
     */
    public final int getRotationCode() {
        return (Integer) getEffectiveProperty(912); // 0x390 = 912
    }

    public final void setRotationCode(int val) {
        setProp(912, val);
    }

    public final void setTypeCode(int val) {
        setProp(4097, val);
    }

    public final int getIdValue() {
        return (Integer) getEffectiveProperty(4154); // 0x103A = 4154
    }

    public final void setIdValue(int val) {
        setProp(4154, val);
    }

    /**
     * Sets the raw style index.
     */
    public final void setStyleIndexRaw(int val) {
        setProp(4124, val);
    }

    /**
     * Returns property 900 converted from EMU.
     */
    public final double getLeftMargin() {
        return (Integer) getEffectiveProperty(900) / 12700.0;
    }

    /**
     * Returns property 902 converted from EMU.
     */
    public final double getRightMargin() {
        return (Integer) getEffectiveProperty(902) / 12700.0;
    }

    /**
     * Sets the version value of this shape.
     */
    public final void setVersion(int version) {
        // The table lookup has no effect; the version is always stored.
        if (fillType == 1) {
            DefaultsTable table = ShapeDefaults.table;
        }
        setProp(4155, version); // 0x103B = 4155
    }

    public final void setHeightEx(double prop, boolean save) {
        getContentEncoder().setHeight(prop, save);
    }

    public final int getOrderIndex() {
        return getContentEncoder().getOrderIndex();
    }

    public final void setWidthEx(double prop, boolean save) {
        getContentEncoder().setWidth(prop, save);
    }

    /**
     * Returns the height part of the layout size.
     */
    public final int getLayoutHeight() {
        return (int) (getLayoutSize() >>> 32);
    }

    public final void setLayoutSize(int val) {
        getContentEncoder().setExtentX(val);
    }

    public final void setLayoutExtent(int val) {
        getContentEncoder().setExtentY(val);
    }

    public final int getLayoutOffset() {
        return getContentEncoder().getOffsetX();
    }

    public final int getLayoutExtent() {
        return getContentEncoder().getExtentY();
    }

    public final int getLayoutExtentWidth() {
        return getContentEncoder().getExtentX();
    }

    public final int getLayoutCount() {
        return getContentEncoder().getOffsetY();
    }

    public int getAdjustment() {
        return (Integer) getEffectiveProperty(771); // 0x303 = 771
    }

    /**
     * Returns width and height packed as a long.
     */
    public final long getSizePacked() {
        return PointUtil.pack(
                (float) getWidthValue(), (float) getHeightValue());
    }

    /**
     * Returns the rotation summed over this shape and its enclosing type-17 nodes.
     */
    public final double getTotalRotation() {
        double sum = 0;
        Node2 n = this;
        do {
            // Every node in the chain must be a ShapeNode, or the cast throws.
            sum += ((ShapeNode) n).getRotation();
            n = n.getParent();
        } while (n != null && n.getNodeType() == 17);
        return sum;
    }

    public final String getHyperlinkText() {
        return (String) getEffectiveProperty(4120);
    }

    public final String getAltText() {
        return (String) getEffectiveProperty(909); // 0x38D = 909
    }

    /** Shape name. */
    public final String getName() {
        String n = getContentEncoder().getName();
        return StringUtil2.hasText(n) ? n : "";
    }

    public final String getDescription() {
        String d = getContentEncoder().getDescription();
        return StringUtil2.hasText(d) ? d : "";
    }

    public final String getTextContent() {
        return (String) getEffectiveProperty(898); // 0x382 = 898
    }

    public final void setCaption(String value) {
        ArrayUtil2.checkNotNull(value, "value");
        getContentEncoder().setCaption(value);
    }

    /**
     * Returns whether the content carries the extension with the given id.
     */
    public final boolean hasWatermarkImage() {
        Class<GraphicContent> cp = GraphicContent.class;
        GraphicContent p = (cp.isInstance(content)) ? (GraphicContent) content : null;
        if (p == null) return false;
        ContentProperties macro = p.properties;
        if (macro == null || !macro.getExtensions().hasValue()) return false;
        ExtensionEntry gain = (ExtensionEntry) ((SeriesEffect) p.properties.getExtensions().value)
                .get("{96DAC541-7B7A-43D3-8B79-37D633B846F1}");
        return gain != null && gain.data != null;
    }

    /**
     * Returns whether this shape is not of the curved type.
     */
    public final boolean isNotHidden() {
        return getShapeType() != -1;
    }

    public final boolean isFlagged() {
        return (Boolean) getEffectiveProperty(954);
    }

    public final String getSafeName() {
        String n = getContentEncoder().getTitle();
        return StringUtil2.hasText(n) ? n : "";
    }

    public final int getColorValue() {
        if (fillType == 0) {
            return (getTextFrame() != null)
                    ? ColorResolver.resolve(getTextFrame().getTextStyle().getColorScheme(), getTextFrame().colorIndex)
                    : 0;
        }
        return (Integer) properties.lookup(136); // 0x88 = 136
    }

    public final long[] getPathPoints() {
        return TreeUtil.toPoints((PathPoint[]) getEffectiveProperty(899), null);
    }

    public final byte[] getFillBytes() {
        return getFillOwner().toBytes();
    }

    /**
     * Returns the fill owner of this shape.
     */
    public final ShapeFormat getFillOwner() {
        if (fillType == 1) {
            if (fillSource == null) {
                fillSource = new DirectShapeFormat();
            }
        } else {
            // For content-based fills the fill is always re-read from content, which must
            // implement FillableContent.
            fillSource = ((FillableContent) content).getFill();
        }
        // attach is called on every access, so the returned format is always bound to this shape.
        fillSource.attach(this);
        return fillSource;
    }

    @Override
    public final void setFill(FillData fill) {
        byte fillType = this.fillType;
        // A direct fill (1) is kept here and a content fill (0) goes to the content; others throw.
        if (fillType != 0 && fillType != 1) {
            throw new IllegalStateException("Invalid fill type for this node.");
        }
        if (fillType == 1) {
            this.fillSource = fill;
        } else {
            ((FillableContent) content).setFill(fill);
        }
        fill.owner = this;
    }

    /**
     * Returns the container referenced by the style anchor, or null.
     */
    public final ContainerNode getAnchorContainer() {
        AnchorRef anchor = styleSheet.getAnchor();
        if (anchor != null) {
            ContainerNode container = anchor.container;
            if (container != null) {
                return container;
            }
        }
        return null;
    }

    /**
     * Returns the first child of the anchor container when it is a shape, else null.
     */
    public final ShapeNode getParentSp() {
        Node2 n = getAnchorContainer();
        if (n != null) {
            Class<ShapeNode> cspi = ShapeNode.class;
            n = (cspi.isInstance((getAnchorContainer()).firstChild)) ? getAnchorContainer().firstChild : null;
        }
        return (ShapeNode) n;
    }

    /**
     * Returns the parent when it is a section definition.
     */
    public final SectionDefinition getGroupParent() {
        Class<SectionDefinition> csg = SectionDefinition.class;
        ContainerNode parent = getParent();
        return (SectionDefinition) (csg.isInstance(parent) ? parent : null);
    }

    /** Same as getGroupParent(). */
    @Override
    public final SectionDefinition getGroupParent2() {
        return getGroupParent();
    }

    /**
     * Returns the top-level shape that contains this shape.
     */
    public final ShapeNode getTopLevelShape() {
        ShapeNode shape;
        // Loops until top level. Every non-top-level parent must be a ShapeNode.
        for (shape = this; !shape.isTopLevel(); shape = (ShapeNode) shape.getParent()) {}
        return shape;
    }

    public final double getRotation() {
        return getContentEncoder().getRotation();
    }

    @Override
    public final StyleSet getPrimaryStyle() {
        return styleSheet.getPrimaryStyle();
    }

    @Override
    public final ColorSet getColors() {
        return styleSheet.getColors();
    }

    @Override
    public final ColorSet getStyles() {
        return styleSheet.getStyles();
    }

    @Override
    public final StyleSet getSecondaryStyle() {
        return styleSheet.getSecondaryStyle();
    }

    @Override
    public final int getPrimaryId() {
        return getIdValue();
    }

    /**
     * Gets a style value by property ID.
     */
    @Override
    public final Object getProperty(int propId) {
        return styleSheet.get(propId);
    }

    /**
     * Sets a style value by property ID.
     */
    @Override
    public final void setPropertyValue(int propId, Object val) {
        styleSheet.put(propId, val);
    }

    /**
     * Removes a shape property by ID.
     */
    public final void removeProperty(int propId) {
        properties.remove(propId);
    }

    /**
     * Sets a shape property by ID.
     */
    public final void setProp(int propId, Object val) {
        properties.put(propId, val);
    }

    /** Removes a style value by property ID. */
    @Override
    public final void setStyleIndex(int styleIdx) {
        styleSheet.remove(styleIdx);
    }

    @Override
    public final void resetStyles() {
        styleSheet.clear();
    }

    @Override
    public final void setStyleSheet(TileGrid styles) {
        this.styleSheet = styles;
    }

    @Override
    public final TileGrid getStyleSheet() {
        return styleSheet;
    }

    @Override
    public final TileGrid getStyle(int idx) {
        return TreeUtil.resolveStyle(this, idx);
    }

    @Override
    public final Object resolveProperty(int type) {
        return TreeUtil.resolveProperty(this, type);
    }

    /**
     * Returns the shape's property set.
     */
    public final Reference getPropertySet() {
        return properties;
    }

    // ── Geometry calculation ────────────────────────────────────────────────

    /**
     * Returns the raw bounds transformed to the root coordinate system.
     */
    public final Bounds getBoundsRect() {
        return rotateBounds(getRawBounds());
    }

    /**
     * Returns the bounds from the X, Y, width and height values.
     */
    public final Bounds getRawBounds() {
        return new Bounds(
                (float) getXValue(), (float) getYValue(),
                (float) getWidthValue(), (float) getHeightValue()
        );
    }

    /**
     * Returns the layout box at the origin, rotated by 90 degrees when the rotation swaps the axes
     * and the document compatibility version is above 12.
     * @param rot Rotation (degree)
     */
    public final Bounds computeRotatedBounds(double rot) {
        float h = snapToGrid((float) getHeightValue());
        float w = snapToGrid((float) getWidthValue());
        Bounds bounds = new Bounds(0, 0, w, h);
        if (getDocument().settings.compatibility.version > 12 && RotationUtil.swapsAxes((float) rot)) {
            return ArrayUtil.rotate(bounds, 90.0F);
        }
        return bounds;
    }

    /**
     * Transforms the corners of the given bounds to the root coordinate system.
     */
    public final Bounds rotateBounds(Bounds rect) {
        long topLeft = transformToRoot(rect.getTopLeft());
        long bottomRight = transformToRoot(MapPutter.pack(rect.getRight(), rect.getBottom()));
        Bounds sp = new Bounds(
                Float.intBitsToFloat((int) topLeft),
                MapPutter.getY(topLeft),
                Float.intBitsToFloat((int) bottomRight) - Float.intBitsToFloat((int) topLeft),
                MapPutter.getY(bottomRight) - MapPutter.getY(topLeft));
        return sp;
    }

    /**
     * Maps a packed point through the coordinate systems of all enclosing shapes.
     */
    public final long transformToRoot(long point) {
        // Walks outward from the nearest enclosing shape. At each level the child offset is
        // subtracted, the point is scaled from the child extent to the parent's width and height,
        // then the parent's X and Y are added. Example: offset 0, extent 1000 wide, width 100, x
        // 10 maps child x 500 to 60.
        for (Node2 n = getParent(); n instanceof ShapeNode; n = n.getParent()) {
            ShapeNode parentGroup = (ShapeNode) n;
            float px = Float.intBitsToFloat((int) point) - (int) parentGroup.getOffsetPacked2();
            float py = MapPutter.getY(point) - (int) (parentGroup.getOffsetPacked2() >> 32);
            // Scale from the child extent to the parent size
            if ((int) parentGroup.getExtentPacked() != 0) {
                px = (float) (parentGroup.getWidthValue() / (int) parentGroup.getExtentPacked() * px);
            }
            if ((int) (parentGroup.getExtentPacked() >>> 32) != 0) {
                py = (float) (parentGroup.getHeightValue() / (int) (parentGroup.getExtentPacked() >>> 32) * py);
            }
            point = MapPutter.pack(px + (float) parentGroup.getXValue(), py + (float) parentGroup.getYValue());
        }
        return point;
    }

    /**
     * Returns the child extent packed as a long.
     */
    public final long getExtentPacked() {
        return ArrayUtil2.packInts(getContentEncoder().getExtentX(), getContentEncoder().getExtentY());
    }

    /**
     * Returns the child offset packed as a long.
     */
    public final long getOffsetPacked2() {
        return IntPair.pack(getContentEncoder().getOffsetX(), getContentEncoder().getOffsetY());
    }

    /**
     * Returns the explicit extent, or a cached size derived from the path bounds.
     */
    public final long getLayoutSize() {
        // The explicit extent is used only when both sides are positive. Otherwise the path bounds
        // fill in each missing side, and the result is cached in cachedBounds.
        if (getContentEncoder().getExtentX() > 0 && getContentEncoder().getExtentY() > 0) {
            return getExtentPacked();
        }
        // A packed 0 means "not computed yet", so a genuine 0 x 0 result is never cached. The
        // empty-bounds fallback to 1 x 1 makes that case impossible here.
        if (cachedBounds == 0L) {
            Bounds bounds = getGroupBounds();
            if (bounds.isEmpty()) {
                bounds = new Bounds(0.0F, 0.0F, 1.0F, 1.0F);
            }
            cachedBounds = ArrayUtil2.packInts(
                    getContentEncoder().getExtentX() <= 0 ? (int) bounds.width : getContentEncoder().getExtentX(),
                    getContentEncoder().getExtentY() <= 0 ? (int) bounds.height : getContentEncoder().getExtentY());
        }
        return cachedBounds;
    }

    /**
     * Expands the given bounds by the inset values.
     */
    public final Bounds expandBounds(Bounds base) {
        float l = (float) (((Integer) getEffectiveProperty(4143)).intValue() / 12700d);
        float r = (float) (((Integer) getEffectiveProperty(4145)).intValue() / 12700d);
        float t = (float) (((Integer) getEffectiveProperty(4144)).intValue() / 12700d);
        float b = (float) (((Integer) getEffectiveProperty(4146)).intValue() / 12700d);
        return Bounds.fromEdges(base.x - l, base.y - t,
                base.getRight() + r, base.getBottom() + b);
    }

    /**
     * Returns the rotated layout box grown by the insets.
     */
    public final Bounds getInsetBounds() {
        float l = getInsetValue(4143);
        float r = getInsetValue(4145);
        float t = getInsetValue(4144);
        float b = getInsetValue(4146);
        Bounds bounds = computeRotatedBounds(getRotation());
        return new Bounds(bounds.x - l, bounds.y - t,
                bounds.width + l + r, bounds.height + t + b);
    }

    /**
     * Returns an inset value in points; values below 0.05 count as 0.
     */
    public final float getInsetValue(int propId) {
        float value = (float) (((Integer) getEffectiveProperty(propId)).intValue() / 12700.0);
        if (isDefaultLayer()) {
            return value;
        }
        if (propId == 4146) {
            boolean inType7 = getGroupParent() != null && getGroupParent().getParent() != null
                    && getGroupParent().getParent().getNodeType() == 7;
            boolean styleFlagOne = getStyleFlag() == 1;
            // A version of 0 is excluded, so the bottom inset is zeroed only for known versions
            // below 15, inside a type-7 grandparent, and with a style flag other than 1.
            if (getDocument().settings.compatibility.version != 0
                    && getDocument().settings.compatibility.version < 15 && !styleFlagOne && inType7) {
                value = 0.0F;
            }
        }
        // The 0.05 threshold is applied only to non-default layers; default layer insets return
        // before it, even when tiny.
        if (value < 0.05) {
            return 0.0F;
        }
        return value;
    }

    /**
     * Rounds a size down to the 635 EMU grid for top-level shapes with content.
     */
    public final float snapToGrid(float value) {
        // Example: 10.3 pt is 130810 EMU, floored to 130175 (205 * 635), giving 10.25 pt.
        return isTopLevel() && content != null
                ? (float) (Math.floor((float) UnitConverter.toEmu(value) / 635.0) * 635.0 / 12700.0)
                : value;
    }

    /**
     * Returns the bounding box of the path points stored in property 325.
     */
    public final Bounds getGroupBounds() {
        PathPoint[] preferredBounds = (PathPoint[]) properties.get(325); // 0x145 = 325
        long[] points = null;
        if (preferredBounds != null && preferredBounds.length > 0) {
            points = new long[preferredBounds.length];
            for (int i = 0; i < preferredBounds.length; i++) {
                PathPoint gc = preferredBounds[i];
                points[i] = MapPutter.pack(gc.x.value, gc.y.value);
            }
        }
        if (points == null) {
            return Bounds.EMPTY;
        }
        return ArrayUtil.boundingBox(null, points);
    }

    /**
     * Moves the path points so that their bounds start at the origin and places the shape there.
     */
    public final void normalizePath() {
        // Path coordinates are in twentieths of a point; width, height and position are set by
        // dividing by 20.
        Bounds bounds = getGroupBounds();
        if (PointUtil.isZero(bounds.getSize())) {
            return;
        }
        double width = bounds.width / 20.0;
        double height = bounds.height / 20.0;
        int i = 0;
        setWidthEx(width, false);
        setHeightEx(height, false);
        setMarginLeft(bounds.x / 20.0);
        setMarginTop(bounds.y / 20.0);
        // Reads the shape's own points, not inherited defaults. It is non-null here only because
        // non-empty bounds came from the same property.
        PathPoint[] points = (PathPoint[]) properties.getOwn(325);
        for (; i < points.length; i++) {
            PathPoint point = points[i];
            // Points are shifted by the bounds origin, so the minimum x and y become 0.
            int x = point.x.value - (int) bounds.x;
            int y = point.y.value - (int) bounds.y;
            points[i] = new PathPoint(x, y);
        }
        setProp(325, points);
    }

    // ── Style and theme query methods ────────────────────────────────────

    @Override
    public final Theme getTheme() {
        return getDocument().getTheme();
    }

    /**
     * Returns the default value of a property for this shape's type.
     */
    public final Object getDefaultProperty(int propId) {
        GridComparer sub = ShapeTypeDefaults.forType(getShapeType());
        if (sub != null) return sub.lookup(propId);
        return Reference.DEFAULTS.lookup(propId);
    }

    /**
     * Returns a property value, falling back to the type defaults when not set.
     */
    public final Object getEffectiveProperty(int propId) {
        Object val = properties.get(propId);
        if (val != null) return val;
        return getDefaultProperty(propId);
    }

    /**
     * Returns the content as a text frame, or null.
     */
    public final TextFrame getTextFrame() {
        // The cache is filled on the first call and cleared by setContent; a null result is
        // recomputed on each call.
        if (cachedTree != null) return cachedTree;
        Class<TextFrame> ctx = TextFrame.class;
        cachedTree = (ctx.isInstance(content)) ? (TextFrame) content : null;
        return cachedTree;
    }

    // ── Text definition ────────────────────────────────────────────────────

    public final boolean hasTextFrame() {
        return getTextFrame() != null;
    }

    public final boolean hasTextContainer() {
        return textContainer != null;
    }

    public final void setTextContainer(TextContainer container) {
        this.textContainer = container;
    }

    public final boolean isInline() {
        return inline;
    }

    public final float getScale() {
        return scale;
    }

    public final boolean hasFieldResult() {
        return fieldResult;
    }

    public final boolean needsResult() {
        return fieldResult;
    }

    /** Host controls (type 201) hold ActiveX controls; picture frames (75) that are no picture hold OLE objects. */
    public final boolean isObjectContainer() {
        return getShapeType() == 75 || getShapeType() == 201;
    }

    public final boolean isActiveXControl() {
        return getShapeType() == 201;
    }

    public final boolean isOleObject() {
        return getShapeType() == 75 && !hasPictureFill();
    }

    public final int getNextShapeId() {
        return nextShapeId;
    }

    public final void setNextShapeId(int id) {
        this.nextShapeId = id;
    }

    /** The link of this text box to the next one in its chain, made on first use. */
    public final ShapeWrapper getLinkWrapper() {
        if (linkWrapper == null) {
            linkWrapper = new ShapeWrapper(this, getDocument());
        }
        return linkWrapper;
    }

    /** Drops the cached layout, so the next layout is computed afresh. */
    public final void invalidateLayout() {
        cachedBounds = 0L;
        cachedSize = PointUtil.pack(0.0F, 0.0F);
        lastLayoutHash = 0L;
    }

    /** The child offset packed by getOffsetPacked2, set one half at a time. */
    public final void setOffsetLow(int x) {
        getContentEncoder().setOffsetX(x);
    }

    public final void setOffsetHigh(int y) {
        getContentEncoder().setOffsetY(y);
    }

    public final ShapeNode getFallbackShape() {
        return fallbackShape;
    }

    /** The name of the node's type, such as "Shape". */
    public final String getTypeName() {
        return Node2.nodeTypeToString(getNodeType());
    }

    /** Whether the shape's text holds a page or line break. */
    public final boolean hasBreak() {
        String text = getTextContent();
        return text != null && (text.indexOf('\f') >= 0 || text.indexOf('\u000b') >= 0);
    }

    /** The block-level node (a paragraph) the shape sits in, or null. */
    public final Node2 getOwnerBlock() {
        for (ContainerNode parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent.getLevel() == 3) {
                return parent;
            }
        }
        return null;
    }

    public final boolean hasTextContent() {
        return StringUtil2.hasText(getTextContent());
    }

    /**
     * Returns the text body for this shape.
     */
    public final ShapeWrapper getTextBody() {
        if (textLayout == null) {
            textLayout = new ShapeWrapper(this, getDocument());
        }
        return textLayout;
    }

    /**
     * Returns the shape data, creating a default one when needed.
     */
    public final ContentEncoder getContentEncoder() {
        if (shapeData == null) {
            ContentEncoder encoder = new DefaultContentEncoder();
            encoder.owner = this;
            shapeData = encoder;
        }
        return shapeData;
    }

    /**
     * Sets the content of this shape; it also serves as the shape data.
     */
    public final void setContent(ShapeContent textBody) {
        if (textBody != null) {
            textBody.owner = this;
        }
        // The content doubles as the shape data, replacing any default encoder. Passing null
        // resets the shape data, so the next getContentEncoder call creates a fresh default.
        this.content = textBody;
        this.shapeData = textBody;
        this.cachedTree = null;
    }

    public final int getShapeType() {
        return getContentEncoder().getShapeType();
    }

    /**
     * Builds the render layout of this shape.
     */
    public final ShapeWrapper createRenderLayout() {
        ShapeWrapper tlo = new ShapeWrapper(19);
        tlo.auxB = Bounds.EMPTY;
        RenderContext preDo;
        if (fillType == 0) {
            // Media content of kind 11 that is not InkML renders through the parent shape when one
            // is anchored, and otherwise renders to an empty group.
            if (content.getContentKind() == 11
                    && (!("application/inkml+xml".equals(((MediaContent) content).part.contentType)))) {
                boolean fresh = (getParentSp() != null);
                preDo = fresh ? new RenderContext(getParentSp()) : new RenderContext(this);
                tlo.target = fresh
                        ? ShapeRenderer.render(preDo)
                        : new GraphicsGroup();
            } else {
                preDo = new RenderContext(this);
                tlo.target = ContentRenderer.render(preDo);
            }
        } else {
            Class<Resource> ctoext = Resource.class;
            Resource te = (ctoext.isInstance(this)) ? (Resource) this : null;
            // Only when a chart OLE object is present is the chart refreshed before it is
            // rendered.
            if (te != null && !te.getImageData().isEmpty() && te.getOleInfo() != null &&
                    "opendocument.ChartDocument.1".equals(te.getOleInfo().getProgId())) {
                (new ChartUpdater()).update(te);
            }
            preDo = new RenderContext(this);
            tlo.target = ShapeRenderer.render(preDo);
        }
        tlo.auxA = getDocument();
        ShapeNode sp = preDo.shape;
        BoxBounds roi = sp.styleSheet.getTextBounds();
        // Adds a clip path as the first child so that it precedes the rendered content.
        if (sp.getStyleFlag() == 0 && !roi.isEmpty()) {
            SeriesPath gp = SeriesPath.create(preDo.origin);
            gp.clip = new ShapeBox(roi);
            // The cast requires the rendered target to be a GraphicsGroup.
            GraphicsContainer container = (GraphicsGroup) tlo.target;
            gp.parent = container;
            container.children.add(0, gp);
        }
        Bounds rotRect = preDo.bounds;
        tlo.auxB = rotRect;
        float dx = -rotRect.x;
        float dy = -rotRect.y;
        // Treat tiny positive offsets as 0
        if (0.0F < dx && dx < 0.51F) dx = 0.0F;
        if (0.0F < dy && dy < 0.51F) dy = 0.0F;
        GraphicsGroup group = (GraphicsGroup) tlo.target;
        Transform current = group.transform;
        float scaleX;
        float shearY;
        float shearX;
        float scaleY;
        if (current != null) {
            scaleX = current.scaleX;
            shearY = current.shearY;
            shearX = current.shearX;
            scaleY = current.scaleY;
        } else {
            scaleX = 1.0F;
            scaleY = 1.0F;
            shearY = 0.0F;
            shearX = 0.0F;
        }
        // Keep the existing scale and shear, replace the translation
        group.transform = new Transform(scaleX, shearY, shearX, scaleY, dx, dy);
        return tlo;
    }

    // ── Size handling ────────────────────────────────────────────────────

    /**
     * Returns the size, falling back to the image size or 216 x 216 when a dimension is zero.
     */
    public final long getDefaultSize() {
        double width = getWidthValue();
        double height = getHeightValue();
        if (ArrayUtil.isZero(width) || ArrayUtil.isZero(height)) {
            ImageInfo d1 = getFallbackImage();
            // Image size is used only when both sides are zero. When a single side is zero, both
            // become 216.
            if (d1 != null && ArrayUtil.isZero(width) && ArrayUtil.isZero(height)) {
                width = d1.widthPx;
                height = d1.heightPx;
            } else {
                width = 216.0;
                height = 216.0;
            }
        }
        return PointUtil.pack((float) width, (float) height);
    }

    /**
     * Reads the image info of this shape's image data, if any.
     */
    public final ImageInfo getFallbackImage() {
        Class<Resource> cTE = Resource.class;
        Resource te = (cTE.isInstance(this)) ? (Resource) this : null;
        if (te == null || !te.hasImage()) return null;
        ImageData eif = te.getImageData();
        byte[] bytes = te.isLinked()
                ? eif.getLinkedBytes()
                : eif.blob.toByteArray();
        return (bytes != null) ? ImageCodec.readInfo(bytes) : null;
    }

    /**
     * Returns property 903 converted from EMU.
     */
    public final double getWidthInches() {
        return (Integer) getEffectiveProperty(903) / 12700.0;
    }

    /**
     * Sets the height, keeping the aspect ratio when it is locked.
     */
    public final void setHeightConstrained(double value) {
        double height = LayoutUtil.constrainSize(this, value, true, "height");
        if (getContentEncoder().isAspectLocked()) {
            long size = getDefaultSize();
            // Scales against the default size, so a zero stored size is treated as the image size
            // or 216.
            double scale = height / PointUtil.getY(size);
            setWidthEx(LayoutUtil.constrainSize(this, Float.intBitsToFloat((int) size) * scale, true, "width"), true);
        }
        setHeightEx(height, true);
        // Clears relative height so that auto layout does not override an explicit height.
        if (properties.getOwn(1985) != null) {
            setProp(1985, 0);
        }
    }

    /**
     * Sets the width, keeping the aspect ratio when it is locked.
     */
    public final void setWidthConstrained(double value) {
        double width = LayoutUtil.constrainSize(this, value, true, "width");
        if (getContentEncoder().isAspectLocked()) {
            long size = getDefaultSize();
            double scale = width / Float.intBitsToFloat((int) size);
            setHeightEx(LayoutUtil.constrainSize(this, PointUtil.getY(size) * scale, true, "height"), true);
        }
        setWidthEx(width, true);
        // Clears relative width for the same reason.
        if (properties.getOwn(1984) != null) {
            setProp(1984, 0);
        }
    }

    /**
     * Applies the height stored in property 917 (in twentieths) to text-only shapes.
     */
    public final void applyStoredHeight() {
        if (isTextOnly() && properties.contains(917)) {
            setHeightEx(((Integer) properties.get(917)).intValue() / 20.0, false);
            removeProperty(917);
        }
    }

    /**
     * Applies the image size when no size is set, then re-applies the current size.
     */
    public final void fitToSlide() {
        if (ArrayUtil.isZero(getWidthValue()) && ArrayUtil.isZero(getHeightValue())) {
            ImageInfo d1 = getFallbackImage();
            if (d1 != null) {
                setWidthEx(d1.getWidth(), false);
                setHeightEx(d1.getHeight(), false);
            }
        }
        // Runs even when nothing changed, which pushes the current size back through the encoder.
        setWidthEx(getWidthValue(), false);
        setHeightEx(getHeightValue(), false);
    }

    public final void applySize(double width, double height) {
        applyConstrainedSize(width, height, null, 0.0);
    }

    /**
     * Sets the size, scaling it down to fit the available space when it is too large.
     */
    public final void applyConstrainedSize(double width, double height, SizeD requested, double rotation) {
        if (width > 0.0 && height > 0.0) {
            requested = new SizeD(width, height);
        } else if (requested == null) {
            // With no requested size and a missing dimension, a null image info makes this throw.
            ImageInfo image = getFallbackImage();
            double imageWidth = width <= 0.0 ? image.getWidth() : width;
            double imageHeight = height <= 0.0 ? image.getHeight() : height;
            requested = new SizeD(imageWidth, imageHeight);
        }
        SizeD limit;
        // Two labelled blocks: "break useDefault" falls through to the 1584 x 1584 limit, "break
        // resolved" skips it with limit already set.
        resolved: {
            useDefault: {
                // The limit search below only runs when a dimension was not given; when both are
                // positive the code always breaks out to the 1584 x 1584 default.
                if (!(width > 0.0) || !(height > 0.0)) {
                    Class<Resource> cres = Resource.class;
                    ContainerNode ancestor = getParentOfType(18);
                    ShapeNode owner = (Resource) (!cres.isInstance(ancestor) ? null : ancestor);
                    if (owner == null || !owner.isPlaceholderType()) {
                        if (getParent() == null) {
                            break useDefault;
                        }
                        TableCell cell = (TableCell) getParentOfType(7);
                        // Sizes of 1584 pt or more on either axis always get a limit, unless the
                        // shape sits in an auto-fit table.
                        if (!(requested.width >= 1584.0) && !(requested.height >= 1584.0)) {
                            if (cell != null) {
                                if (((Table) ((TableRow) cell.getParentElement()).getParentElement()).isAutoFit()) {
                                    break useDefault;
                                }
                                ColumnSettings columns = cell.getLayout().getColumns();
                                if (!columns.isSet() || !(requested.width > columns.getWidth())) {
                                    break useDefault;
                                }
                            } else {
                                SizeD available = LayoutUtil.getAvailableSize(this, (SectionDefinition) getParentOfType(8));
                                if (!(requested.width > available.width) && !(requested.height > available.height)
                                        || available.isEmpty()) {
                                    break useDefault;
                                }
                            }
                        } else if (cell != null
                                && ((Table) ((TableRow) cell.getParentElement()).getParentElement()).isAutoFit()) {
                            break useDefault;
                        }
                    }
                    // Reaching here requires a type-8 ancestor; a missing section would throw on
                    // the next calls.
                    SectionDefinition section = (SectionDefinition) getParentOfType(8);
                    limit = new SizeD();
                    ShapeNode sectionOwner = (Resource) section.getParentOfType(18);
                    TableCell sectionCell = (TableCell) section.getParentOfType(7);
                    if (sectionOwner != null) {
                        limit.width = sectionOwner.getWidthValue();
                        limit.height = sectionOwner.getHeightValue();
                        break resolved;
                    }
                    if (sectionCell != null) {
                        CellLayout layout = sectionCell.getLayout();
                        if (layout.getColumns().isSet()) {
                            limit.width = layout.getColumns().getWidth() - layout.getLeftMargin() - layout.getRightMargin();
                        } else {
                            limit.width = sectionCell.getLayout().getWidth();
                        }
                        // Inside a table cell only the width follows the cell; the height limit
                        // stays at 1584.
                        limit.height = 1584.0;
                        break resolved;
                    }
                    SizeD available = LayoutUtil.getAvailableSize(this, section);
                    if (!available.isEmpty()) {
                        limit = available;
                    }
                    break resolved;
                }
            }
            limit = new SizeD(1584.0, 1584.0);
        }
        // An empty limit (available size empty) leaves the requested size applied as is.
        if (!limit.isEmpty()) {
            if (requested.isEmpty()) {
                // A requested size that is empty falls back to 432 x 252 and is then scaled to the
                // limit like any other oversized request.
                requested = new SizeD(432.0, 252.0);
            } else if (requested.width <= limit.width && requested.height <= limit.height) {
                setWidthEx(requested.width, false);
                setHeightEx(requested.height, false);
                return;
            }
            SizeD fitted = new SizeD();
            // Angles are normalized and rounded, so 89.6 degrees counts as 90 and swaps the
            // limits.
            int angle = ArrayUtil.roundToInt(ArrayUtil.normalizeDegrees(rotation));
            // Starts with the limits swapped; the block below swaps them back for every angle
            // except 90 and 270.
            double maxWidth = limit.height;
            double maxHeight = limit.width;
            // Unless rotated by 90 or 270 degrees, the limits apply unswapped
            if (angle != 90 && angle != 270) {
                double swap = maxHeight;
                maxHeight = maxWidth;
                maxWidth = swap;
            }
            double ratioW = requested.width / maxWidth;
            double ratioH = requested.height / maxHeight;
            // Scales by the larger ratio so both sides fit with aspect kept. Example: 2000 x 1000
            // into 500 x 500 gives ratioW 4, ratioH 2, so height = 2/4 * 500 = 250 and width =
            // 500.
            if (ratioW > ratioH) {
                fitted.height = ratioH / ratioW * maxHeight;
                fitted.width = maxWidth;
            } else {
                fitted.width = ratioW / ratioH * maxWidth;
                fitted.height = maxHeight;
            }
            requested = fitted;
        }
        setWidthEx(requested.width, false);
        setHeightEx(requested.height, false);
    }

    /**
     * Computes a hash over the shape's identifying properties and geometry.
     */
    public final long computeHash() {
        // FNV-1a style mixing: each field is XORed in, then multiplied by the 32-bit FNV prime
        // 16777619, so field order changes the result. Null strings from getName/getDescription
        // cannot occur (they return "" instead), but a null hyperlink, alt text or text content
        // property would throw here.
        int hash = ((((((((((((((getTypeName().hashCode() ^ 0x50c5d1f) * 16777619 ^ getName().hashCode()) * 16777619
                ^ getTextContent().hashCode()) * 16777619 ^ getHyperlinkText().hashCode()) * 16777619
                ^ getAltText().hashCode()) * 16777619
                ^ getDescription().hashCode()) * 16777619 ^ getIdValue()) * 16777619
                ^ HashUtil.hash(getWidthValue())) * 16777619 ^ HashUtil.hash(getHeightValue())) * 16777619
                ^ (((Boolean) getEffectiveProperty(4099)).booleanValue() ? 1 : 0)) * 16777619
                ^ (((Boolean) getEffectiveProperty(950)).booleanValue() ? 1 : 0)) * 16777619
                ^ (isFlagged() ? 1 : 0)) * 16777619 ^ HashUtil.hash(getXValue()))
                * 16777619 ^ HashUtil.hash(getYValue())) * 16777619;
        double x = getXValue();
        // Mixes in the right and bottom edges as well as the position and size, so a move that
        // keeps x+width unchanged still alters the hash.
        int hash2 = (hash ^ HashUtil.hash(getWidthValue() + x)) * 16777619;
        double y = getYValue();
        // The int result is widened to long on return, so the upper 32 bits are only sign
        // extension.
        return (((((hash2 ^ HashUtil.hash(getHeightValue() + y)) * 16777619 ^ HashUtil.hash(getTopMargin())) * 16777619
                ^ HashUtil.hash(getWidthInches())) * 16777619
                ^ HashUtil.hash(getLeftMargin())) * 16777619 ^ HashUtil.hash(getRightMargin())) * 16777619
                ^ getStyleFlag();
    }

    /**
     * Recomputes position and size from the relative values stored on the shape.
     */
    public final void applyAutoLayout() {
        if (!isTopLevel()) return;
        // For fillType 0 this requires non-null content.
        if (fillType != 0 || content.usesLayoutSize()) {
            SectionContainer section = (SectionContainer) getParentOfType(2);
            if (section != null) {
                PageGeometry mc = section.getPageGeometry();
                // Relative horizontal position
                Object num = properties.getOwn(1986);
                // -10001 marks "no relative position". Values are in thousandths: 500 means half
                // of the reference length.
                if (num != null && ((Integer) num) != -10001) {
                    double v = ((Integer) num).intValue() / 1000.0;
                    switch (getRotationCode()) {
                        case 0:
                            setMarginLeft(mc.getContentWidth() * v);
                            break;
                        case 1:
                            setMarginLeft(mc.getPageWidth() * v);
                            break;
                        case 4:
                        case 7:
                            setMarginLeft(mc.getLeftMarginWidth() * v);
                            break;
                        case 5:
                        case 6:
                            setMarginLeft(mc.getRightMarginWidth() * v);
                            break;
                    }
                    // For content-based fills the left inset is added to the computed position.
                    if (fillType == 0) {
                        double tm = ((Integer) getEffectiveProperty(4143)).intValue() / 12700.0;
                        if (!ArrayUtil.isZero(tm)) {
                            setMarginLeft(getXValue() + tm);
                        }
                    }
                }
                // Relative vertical position
                if (getParentOfType(5) == null) {
                    num = properties.getOwn(1987);
                    if (num != null && ((Integer) num) != -10001) {
                        double v = ((Integer) num).intValue() / 1000.0;
                        switch (getLineCode()) {
                            case 0:
                                setMarginTop(mc.getContentHeight() * v);
                                break;
                            case 1:
                                setMarginTop(mc.getPageHeight() * v);
                                break;
                            case 4:
                            case 6:
                            case 7:
                                setMarginTop(mc.getTopMarginHeight() * v);
                                break;
                            case 5:
                                setMarginTop(mc.getBottomMarginHeight() * v);
                                break;
                        }
                        if (fillType == 0) {
                            double tm = ((Integer) getEffectiveProperty(4144)).intValue() / 12700.0;
                            if (!ArrayUtil.isZero(tm)) {
                                setMarginTop(getYValue() + tm);
                            }
                        }
                    }
                }
                if (!hasFixedSize()) {
                    // Relative width
                    num = properties.get(1984);
                    if (num != null) {
                        double v = ((Integer) num).intValue() / 1000.0;
                        if (v > 0) {
                            double cx = getWidthValue();
                            switch ((Integer) getEffectiveProperty(1988)) {
                                case 0:
                                    cx = mc.getContentWidth() * v;
                                    break;
                                case 1:
                                    cx = mc.getPageWidth() * v;
                                    break;
                                case 2:
                                    cx = mc.getLeftMarginWidth() * v;
                                    break;
                                case 3:
                                case 4:
                                    cx = mc.getRightMarginWidth() * v;
                                    break;
                                case 5:
                                    cx = mc.getLeftMarginWidth() * v;
                                    break;
                            }
                            // cachedSize stores the raw relative size before the insets are
                            // removed.
                            cachedSize = PointUtil.pack((float) cx,
                                    PointUtil.getY(cachedSize));
                            if (fillType == 0) {
                                double tm = ((Integer) getEffectiveProperty(4143)).intValue() / 12700.0;
                                double bm = ((Integer) getEffectiveProperty(4145)).intValue() / 12700.0;
                                if (!ArrayUtil.isZero(tm) || !ArrayUtil.isZero(bm)) {
                                    // Insets are subtracted with a floor of 0.75 pt. Example: 100
                                    // wide, 5 + 5 insets gives 90.
                                    cx = Math.max(0.75, cx - tm - bm);
                                }
                            }
                            cx = Math.abs(cx);
                            // When rotated into a vertical orientation, the width value goes to
                            // the height so the visual width matches.
                            if (isVerticalOrientation()) {
                                setHeightEx(cx, false);
                            } else {
                                setWidthEx(cx, false);
                            }
                        }
                    }
                }
                // Relative height
                num = properties.get(1985);
                if (num != null) {
                    double v = ((Integer) num).intValue() / 1000.0;
                    if (v > 0) {
                        double cy = getHeightValue();
                        switch ((Integer) getEffectiveProperty(1989)) {
                            case 0:
                                cy = mc.getContentHeight() * v;
                                break;
                            case 1:
                                cy = mc.getPageHeight() * v;
                                break;
                            case 2:
                                cy = mc.getTopMarginHeight() * v;
                                break;
                            case 3:
                                cy = mc.getBottomMarginHeight() * v;
                                break;
                            case 4:
                            case 5:
                                cy = mc.getTopMarginHeight() * v;
                                break;
                        }
                        cachedSize = PointUtil.pack(Float.intBitsToFloat((int) cachedSize), (float) cy);
                        if (fillType == 0) {
                            double tm = ((Integer) getEffectiveProperty(4144)).intValue() / 12700.0;
                            double bm = ((Integer) getEffectiveProperty(4146)).intValue() / 12700.0;
                            if (!ArrayUtil.isZero(tm) || !ArrayUtil.isZero(bm)) {
                                cy = Math.max(0.75, cy - tm - bm);
                            }
                        }
                        cy = Math.abs(cy);
                        if (isVerticalOrientation()) {
                            setWidthEx(cy, false);
                        } else {
                            setHeightEx(cy, false);
                        }
                    }
                }
            }
        }
    }

    // ── Members the readers, writers and layout use ─────────────────────────

    /** Set while reading: the shape is hidden, and the run properties it sits in. */
    public boolean hidden;
    public RunSet runSet;

    public TileGrid getGrid() {
        return styleSheet;
    }

    public RunSet getProps() {
        return runSet;
    }

    public void setRunProperties(TileGrid value) {
        setStyleSheet(value);
    }

    public SectionDefinition getRunNode() {
        return getGroupParent();
    }

    /** The shape's coordinate space: the child offset and the child extent (or its path's size). */
    public app.util.IntRect getAnchor() {
        long size = getLayoutSize();
        return new app.util.IntRect(getContentEncoder().getOffsetX(), getContentEncoder().getOffsetY(), (int) size, (int) (size >> 32));
    }

    /** The rectangles that hold the text, as the text box rectangle (property 343) gives them. */
    public TextRect[] getTextRects() {
        Quad[] quads = (Quad[]) getEffectiveProperty(343);
        TextRect[] rects = new TextRect[quads == null ? 0 : quads.length];
        for (int i = 0; i < rects.length; i++) {
            rects[i] = new TextRect(quads[i].left, quads[i].top, quads[i].right, quads[i].bottom);
        }
        return rects;
    }

    /** A picture frame (shape type 75). */
    public boolean isPicture() {
        return isTextBox();
    }

    /** The connector types 32 to 40. */
    public boolean isConnector() {
        return isAutoShapeType();
    }

    /** An OLE object holding a chart. */
    public boolean isChart() {
        OleInfo ole = this instanceof Resource ? ((Resource) this).oleInfo : null;
        return ole != null && "opendocument.ChartDocument.1".equals(ole.getProgId());
    }
    /** The shape's place in its group, and the key it is filed under by size. */
    public int groupIndex;
    public int sizeKey;
    public int targetUid;
    /** The layout frame the shape was placed in, the node it was laid out from, and its host. */
    public FrameInfo frame;
    public Node2 sourceNode;
    public Host host;

    /** The shape that hosts a laid-out shape. */
    public static class Host {
        public ShapeNode shape;
    }

    public void setProperty(int propId, Object value) {
        setProp(propId, value);
    }

    public Object getAttribute(int propId) {
        return getEffectiveProperty(propId);
    }

    public Object getProperty2(int propId) {
        return getEffectiveProperty(propId);
    }

    /** The shape id. */
    public int getId() {
        return getStyleIndexRaw();
    }

    public int getShapeId() {
        return getId();
    }

    public int getUid() {
        return getIdValue();
    }

    public void setIndex(int index) {
        groupIndex = index;
    }

    public double getLeft() {
        return getXValue();
    }

    public double getTop() {
        return getYValue();
    }

    public double getWidth() {
        return getWidthValue();
    }

    public double getHeight() {
        return getHeightValue();
    }

    public void setLeft(double value) {
        setMarginLeft(value);
    }

    public void setTop(double value) {
        setMarginTop(value);
    }

    /** Sets the width, keeping the aspect ratio when it is locked. */
    public void setWidth(double value) {
        setWidthConstrained(value);
    }

    public void setHeight(double value) {
        setHeightConstrained(value);
    }

    /** The shape a connector ends at, by its unique id. */
    public void setTargetUid(int uid) {
        targetUid = uid;
    }

    public void setWidth(double value, boolean keepAspect) {
        setWidthEx(value, keepAspect);
    }

    public void setHeight(double value, boolean keepAspect) {
        setHeightEx(value, keepAspect);
    }

    public void setShapeType(int type) {
        getContentEncoder().shapeType = type;
    }

    public boolean isGroup() {
        return isCurvedType();
    }

    public SectionDefinition getGroup() {
        return getGroupParent();
    }

    /** Position relative to the text: 0 inline, 3 floating, others the wrap kinds. */
    public int getWrapType() {
        return getStyleFlag();
    }

    public void setWrapType(int type) {
        setTypeCode(type);
    }

    public void setZOrder(int zOrder) {
        getContentEncoder().orderIndex = zOrder;
    }

    public boolean isBehindText() {
        return Boolean.TRUE.equals(getEffectiveProperty(954));
    }

    /** The coordinate space: its origin (properties 320, 321) and size (322, 323), as coordorigin and coordsize give them. */
    public void setCoordOriginX(int x) {
        setProp(320, x);
    }

    public void setCoordOriginY(int y) {
        setProp(321, y);
    }

    /** Width in the low 32 bits, height in the high. */
    public void setCoordSize(long size) {
        setProp(322, (int) size);
        setProp(323, (int) (size >> 32));
    }

    /** The smaller side of the coordinate space; 21600 when none is set. */
    public int getPathExtent() {
        Object width = properties.get(322);
        Object height = properties.get(323);
        return width == null || height == null ? 21600 : Math.min((Integer) width, (Integer) height);
    }

    /** A shape with no size takes its size and place from its path. */
    public void fitToPath() {
        PathPoint[] points = (PathPoint[]) properties.getOwn(325);
        // Kept as plain path points, so normalizePath can store its moved points in the array.
        setProp(325, java.util.Arrays.copyOf(points, points.length, PathPoint[].class));
        normalizePath();
    }

    /** The shape carries its own name, and its own layout settings. */
    public ShapeNode getIdentity() {
        return this;
    }

    public ShapeNode getLayout() {
        return this;
    }

    public void setName(String name) {
        getContentEncoder().name = name;
    }

    public void setInline(boolean inline) {
        this.inline = inline;
    }

    public FrameInfo getFrame() {
        return frame;
    }

    /** The node the shape was laid out from: itself unless it stands for another. */
    public Node2 getSourceNode() {
        return sourceNode != null ? sourceNode : this;
    }

    /** A shape holding text must end with a paragraph (node type 8). */
    public boolean needsTrailingParagraph() {
        return (firstChild != null || isTextBox()) && (lastChild == null || lastChild.getNodeType() != 8);
    }
}
