package document;

import app.util.BoxBounds;
import app.util.ChartShape;
import app.util.ShapeBox;

/**
 * The fills read from styles: each draws as its color fill (a basic fill until one is set),
 * with a scale (the fill image's, or its opacity) kept alongside.
 */
public abstract class FillBase extends FillFormat implements Cloneable {
    public ChartErrorFactory fill;

    public ChartErrorFactory getFill() {
        // Creates a basic fill on first use, so getFill never gives null.
        if (fill == null) {
            fill = new BasicFill();
        }
        return fill;
    }

    @Override
    public void setFill(BasicFill fill) {
        // If null is set, a new basic fill is created at the next getFill.
        this.fill = fill;
    }

    @Override
    public ChartErrorFactory getDefaultFill() {
        return getFill();
    }

    @Override
    public void addFill(ChartErrorFactory other) {
        // Merges into this fill, creating the basic fill first when none is set.
        getFill().merge(other);
    }

    @Override
    public FillFormat copyFill() {
        try {
            // clone is shallow, so the fill is copied so that the copy and the original do not
            // share it.
            FillBase copy = (FillBase) clone();
            copy.fill = getFill().copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            // FillBase implements Cloneable, so clone does not throw here.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public BoxBounds computeFill(ShapeInfo shape) {
        return getFill().toBounds(shape.context.getTheme(), shape.area);
    }

    @Override
    public ChartShape toRenderer(ShapeInfo shape) {
        return new ShapeBox(computeFill(shape));
    }

    @Override
    public DrawingNode toDrawing(ShapeInfo shape) {
        return DrawingFactory.fromBounds(computeFill(shape));
    }
}
