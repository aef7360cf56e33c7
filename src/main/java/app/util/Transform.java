/**
 * An affine transform [scaleX shearY; shearX scaleY; offsetX offsetY] applied to row vectors, as
 * a PDF or GDI matrix.
 */
package app.util;

public class Transform {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float shearX;
    public float shearY;
    public float offsetX;
    public float offsetY;

    public Transform() { }

    public Transform(float scaleX, float shearY, float shearX, float scaleY, float offsetX, float offsetY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** The point moved by this transform; z is kept. */
    public Point3 apply(Point3 point) {
        return new Point3(scaleX * point.x + shearX * point.y + offsetX, shearY * point.x + scaleY * point.y + offsetY, point.z);
    }

    /** Follows this transform with the other. */
    public void append(Transform other) {
        float a = scaleX * other.scaleX + shearY * other.shearX;
        float b = scaleX * other.shearY + shearY * other.scaleY;
        float c = shearX * other.scaleX + scaleY * other.shearX;
        float d = shearX * other.shearY + scaleY * other.scaleY;
        float e = offsetX * other.scaleX + offsetY * other.shearX + other.offsetX;
        float f = offsetX * other.shearY + offsetY * other.scaleY + other.offsetY;
        scaleX = a;
        shearY = b;
        shearX = c;
        scaleY = d;
        offsetX = e;
        offsetY = f;
    }

    /** Transforms the first count packed points in place. */
    public void apply(long[] points, int count) {
        for (int i = 0; i < count; i++) {
            float x = Float.intBitsToFloat((int) points[i]);
            float y = Points.getY(points[i]);
            points[i] = Points.of(x * scaleX + y * shearX + offsetX, x * shearY + y * scaleY + offsetY);
        }
    }

    public Transform copy() {
        return new Transform(scaleX, shearY, shearX, scaleY, offsetX, offsetY);
    }

    public boolean isIdentity() {
        return scaleX == 1.0F && scaleY == 1.0F && shearX == 0.0F && shearY == 0.0F && offsetX == 0.0F && offsetY == 0.0F;
    }

    /** Segment 0 is the scale and shear, segment 1 the offset; either is taken from the other transform. */
    public void setSegment(int segment, Transform other) {
        if (segment == 0) {
            scaleX = other.scaleX;
            shearY = other.shearY;
            shearX = other.shearX;
            scaleY = other.scaleY;
        } else {
            offsetX = other.offsetX;
            offsetY = other.offsetY;
        }
    }

    /** Moves by (dx, dy) before this transform. */
    public void translate(float dx, float dy) {
        offsetX += dx * scaleX + dy * shearX;
        offsetY += dx * shearY + dy * scaleY;
    }
}
