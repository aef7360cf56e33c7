package document;

import app.util.Bounds;
import app.util.BoxBounds;
import app.util.ChartShape;
import app.util.LayoutBox;
import app.util.PathData;

/**
 * A fill, told apart by kind (5 a basic fill). For drawing it has a fill type (2 and 3 picture
 * fills, 4 to 8 tiled patterns and textures, others plain), its picture data and the bounds its
 * picture is clipped to. As the base of a dimension adjuster it keeps the element laid out and
 * that element's box.
 */
public abstract class FillFormat {
    public ElementContext context;
    public LayoutBox layoutBox;
    public int type;
    public byte[] imageData;
    public Bounds clipBounds;
    /**
     * Starts at 1 until setScale changes it.
     */
    public double scale = 1.0;

    /**
     * This constructor leaves context and layoutBox null. adjustDimensions needs the constructor
     * that takes a context.
     */
    public FillFormat() { }

    public FillFormat(ElementContext context) {
        this.context = context;
        this.layoutBox = new LayoutBox();
    }

    public abstract int getKind();

    public abstract ChartErrorFactory getDefaultFill();

    public abstract void addFill(ChartErrorFactory fill);

    public abstract FillFormat copyFill();

    public abstract BoxBounds computeFill(ShapeInfo shape);

    public abstract ChartShape toRenderer(ShapeInfo shape);

    public abstract DrawingNode toDrawing(ShapeInfo shape);

    public abstract void setFill(BasicFill fill);

    /** Lays the element's box out again. */
    public void adjustDimensions() {
        layoutBox.update();
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getType() {
        return type;
    }

    public byte[] getImageData() {
        return imageData;
    }

    /** The clip of the fill's picture; options are not used. */
    public ClipShape createClip(Object options) {
        // clipBounds must be set first.
        return new ClipShape(PathData.fromRect(clipBounds));
    }

    /** Fills are equal only to fills of the same class and kind; subclasses compare the rest. */
    @Override
    public boolean equals(Object other) {
        // The classes must match exactly, so an instance of a subclass never equals one of its
        // base class.
        return other != null && other.getClass() == getClass() && ((FillFormat) other).getKind() == getKind();
    }

    @Override
    public int hashCode() {
        // Hashes only the kind, which equals also compares, so equal fills always have equal
        // hashes.
        return getKind();
    }
}
