/*
 * A fill format of kind 5 that wraps one fill object. getFill creates a BasicFill when none is
 * set, so every method that goes through getFill sees a non-null fill. Equality and hashing both
 * compare through it, and copyFill gives the copy the fill's own copy() result instead of sharing
 * the object. Rendering and drawing both come from computeFill, which turns the fill into bounds
 * using the context theme and the shape area.
 */
package document;

import app.util.BoxBounds;
import app.util.ChartShape;
import app.util.MapPutter;
import app.util.ShapeBox;

public final class FillDescriptor extends FillFormat {

	public ChartErrorFactory fill;

	public FillDescriptor() {
	}

	public FillDescriptor(ChartErrorFactory fill) {
		this.fill = fill;
	}

	@Override
	public int getKind() {
		return 5;
	}

	@Override
	public ChartErrorFactory getDefaultFill() {
		return getFill();
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
			FillDescriptor formatter = (FillDescriptor) obj;
			return MapPutter.areEqual(formatter.getFill(), getFill());
	}

	@Override
	public int hashCode() {
		// Hashing goes through getFill, so it can create the default fill as a side effect.
		return (5) ^ getFill().hashCode();
	}

	@Override
	public void addFill(ChartErrorFactory m) {
		getFill().merge(m);
	}

	@Override
	public FillFormat copyFill() {
		FillDescriptor formatter = new FillDescriptor();
		formatter.fill = getFill().copy();
		return formatter;
	}

	@Override
	public BoxBounds computeFill(ShapeInfo hc) {
		return getFill().toBounds(hc.context.getTheme(), hc.area);
	}

	@Override
	public ChartShape toRenderer(ShapeInfo hc) {
		BoxBounds fillPaint = computeFill(hc);
		return new ShapeBox(fillPaint);
	}

	@Override
	public DrawingNode toDrawing(ShapeInfo hc) {
		BoxBounds fillPaint = computeFill(hc);
		return DrawingFactory.fromBounds(fillPaint);
	}

	@Override
	public void setFill(BasicFill fill) {
		this.fill = fill;
	}

	public ChartErrorFactory getFill() {
		if (fill == null) {
			fill = new BasicFill();
		}

		return fill;
	}
}
