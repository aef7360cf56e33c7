/** A shape's fill: its data, size, opacity, fill and line boxes, geometry and visibility. */
package document;

public class FillData implements ShapeFormat {
    /**
     * Set by attach.
     */
    public ShapeNode owner;
    public byte[] data;
    public int size;
    /**
     * Defaults to 1.0, full opacity, until setOpacity changes it.
     */
    public double opacity = 1.0;
    public app.util.BoxBounds fill;
    /**
     * getLine returns this box, while setLine stores a shape in lineShape, so setLine does not
     * change what getLine gives.
     */
    public app.util.BoxBounds line;
    public ShapeNode lineShape;
    public boolean smooth;
    public double width;
    public double height;
    public int index;
    /**
     * Defaults to true; while false, render returns null.
     */
    public boolean visible = true;
    /**
     * Starts as an empty array rather than null, so getPoints never gives null unless the field is
     * assigned null.
     */
    public ShapePoint[] points = new ShapePoint[0];
    /**
     * Defaults to 1.0.
     */
    public double scale = 1.0;
    public double rotation;

    @Override
    public void attach(ShapeNode owner) {
        this.owner = owner;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public app.util.BoxBounds getFill() {
        return fill;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public app.util.BoxBounds getLine() {
        return line;
    }

    @Override
    public double getOpacity() {
        return opacity;
    }

    @Override
    public ShapePoint[] getPoints() {
        return points;
    }

    @Override
    public double getRotation() {
        return rotation;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public boolean isSmooth() {
        return smooth;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /** A drawing of the fill for the area, or null when the fill is hidden. */
    @Override
    public DrawingNode render(ShapeInfo area) {
        // A visible fill gives a new, empty DrawingNode.
        return visible ? new DrawingNode() : null;
    }

    @Override
    public void setData(byte[] data) {
        // The array is stored as given, and getData returns that same array, so changes through
        // either reach this fill.
        this.data = data;
    }

    @Override
    public void setFill(app.util.BoxBounds fill) {
        this.fill = fill;
    }

    @Override
    public void setLine(ShapeNode line) {
        this.lineShape = line;
    }

    @Override
    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    @Override
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The stored form: the fill's data bytes, or none. */
    @Override
    public byte[] toBytes() {
        // Returns a copy, so callers cannot change data through it; with no data it gives an empty
        // array, never null.
        return data != null ? data.clone() : new byte[0];
    }
}
