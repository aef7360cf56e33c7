/*
 * Holds a shape's origin, size, rotation code and skew, and builds float transforms about the
 * shape's center from them. MapPutter packs points as two floats in a long, and the x half is read
 * back with Float.intBitsToFloat((int) e), that is, from the low 32 bits.
 */
package document;

import app.util.ArrayUtil;
import app.util.Bounds;
import app.util.MapPutter;
import app.util.Transform;

public class ShapeLayout {
	public long packedOrigin = 0;
	public double width;
	public double height;
	public double originX;
	public double originY;
	public int rotation = 0;
	public ShapeGeometry skew = new ShapeGeometry();

	static {
		new StaticInit();
	}

	public void translate(float dx, float dy) {
		ShapeLayout details = this;
		details.originX += dx;
		details.originY += dy;
	}

	/**
	 * The center is the origin plus half the size; for example, origin (10, 20) with size 4 by 6
	 * gives (12, 23).
	 */
	public final long getPackedCenter() {
		ShapeLayout details = this;

		return MapPutter.pack((float)(details.originX + details.width / 2), (float)(details.originY + details.height / 2));
	}

	/**
	 * skew is shared by reference and packedOrigin is not copied, so copy() starts with
	 * packedOrigin 0.
	 */
	public final void copyTo(ShapeLayout target) {
		target.rotation = rotation;
		target.height = height;
		target.skew = skew;
		target.width = width;
		target.originX = originX;
		target.originY = originY;
	}

	/**
	 * Compares each field within 1e-10; packedOrigin is not compared.
	 */
	public final boolean equalsTo(ShapeLayout a) {
		ShapeLayout details = this;

		return a.rotation == details.rotation && ArrayUtil.nearlyEquals(a.height, details.height, 0.0000000001D)
				&& ArrayUtil.nearlyEquals(a.skew.angle, details.skew.angle, 0.0000000001D)
				&& ArrayUtil.nearlyEquals(a.width, details.width, 0.0000000001D)
				&& ArrayUtil.nearlyEquals(a.originX, details.originX, 0.0000000001D)
				&& ArrayUtil.nearlyEquals(a.originY, details.originY, 0.0000000001D);
	}

	public float getScaleX() {
		return 1.0F;
	}

	public float getScaleY() {
		return 1.0F;
	}

	public ShapeLayout copy() {
		ShapeLayout layout = new ShapeLayout();
		copyTo(layout);
		return layout;
	}

	public Transform getTransform() {
		return new Transform(1.0F, 0.0F, 0.0F, 1.0F, (float) originX, (float) originY);
	}

	public Transform getFullTransform() {
		Transform trans = getTransform();
		Transform a = buildRotation();
		trans.multiply(1, a);
		return trans;
	}

	/**
	 * An empty packed origin falls back to half the size, which is the center in local
	 * coordinates; for example, 4 by 6 gives (2, 3).
	 */
	public final long getPackedOrigin() {
		long current = packedOrigin;
		boolean useDefault = MapPutter.isEmptyPacked(current);
		if (useDefault) {
			current = MapPutter.pack((float) (width / 2), (float) (height / 2));
		}
		return current;
	}

	/**
	 * Moves the center to zero, flips x for rotation 1 or 3 and y for rotation 2 or 3, turns by
	 * the skew angle, then moves back. Any other rotation value flips nothing.
	 */
	public final Transform buildRotation() {
		Transform a = new Transform();

		
		long e = this.getPackedCenter();
		int xi = (int) e;

		float x0 = Float.intBitsToFloat(xi);
		float y0 = MapPutter.unpackY(e);
		
		a.addTranslation(-x0, -y0, 1);
		int value;
		switch(rotation) {
		default:
			value = 0;
			break;
		case 1:
		case 3:
			value = 1;
			break;
		}
		int flipHorizontal = value;
		int value2;
		switch(rotation) {
		default:
			value2 = 0;
			break;
		case 2:
		case 3:
			value2 = 1;
			break;
		}
		int flipVertical = value2;
		a.addScale(flipHorizontal != 0 ? -1.0F : 1, flipVertical != 0 ? -1.0F : 1, 1);
		a.addRotation((float) skew.getAngle(), 1);
		a.addTranslation(x0, y0, 1);
		

		return a;
	}

	public final Bounds getBounds() {
		return new Bounds((float) originX, (float) originY, (float) width, (float) height);
	}

	/**
	 * Maps the origin through center-based translate, scale and translate-back steps, then
	 * multiplies the size; for example, scale (2, 2) on 10 by 10 gives 20 by 20.
	 */
	public void scale(double scaleX, double scaleY) {
		double w = width;
		double h = height;
		
		Transform a = new Transform();
		
		long e = this.getPackedCenter();
		int xi = (int) e;

		float x0 = Float.intBitsToFloat(xi);
		float y0 = MapPutter.unpackY(e);
		
		a.addTranslation(-x0, -y0, 1);
		
		a.addScale((float)scaleX, (float)scaleY, 1);
		
		a.addTranslation(x0, y0, 1);
		
		long point = MapPutter.pack((float)originX, (float)originY);		
		
		point = a.transformPoint(point);
		
		originX = Float.intBitsToFloat((int) point);
		originY = MapPutter.unpackY(point);
		width = scaleX * w;
		height = scaleY * h;
	}
}
