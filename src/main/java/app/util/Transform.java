/**
 * An affine transform [scaleX shearY; shearX scaleY; offsetX offsetY] applied to row vectors, as
 * a PDF or GDI matrix.
 */
package app.util;

/**
 * Maps a row vector (x, y): x' = scaleX*x + shearX*y + offsetX and y' = shearY*x + scaleY*y +
 * offsetY. The defaults make the identity.
 */
public class Transform {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float shearX;
    public float shearY;
    public float offsetX;
    public float offsetY;

    public Transform() { }

    /**
     * Arguments come in matrix element order, so shearY comes before shearX.
     */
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
        // All six results go into locals before any field is set, because each formula still reads
        // the old fields. Example: this moves by (5, 0) and other scales by 2, so offsetX becomes
        // 5 * 2 = 10.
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
            // Casting to int keeps the low 32 bits, which hold the float bits of x.
            float x = Float.intBitsToFloat((int) points[i]);
            float y = Points.getY(points[i]);
            points[i] = Points.of(x * scaleX + y * shearX + offsetX, x * shearY + y * scaleY + offsetY);
        }
    }

    public Transform copy() {
        return new Transform(scaleX, shearY, shearX, scaleY, offsetX, offsetY);
    }

    public boolean isIdentity() {
        // The comparison is exact, so a product that only rounds close to 1 or 0 is not the
        // identity.
        return scaleX == 1.0F && scaleY == 1.0F && shearX == 0.0F && shearY == 0.0F && offsetX == 0.0F && offsetY == 0.0F;
    }

    /** Segment 0 is the scale and shear, segment 1 the offset; either is taken from the other transform. */
    public void setSegment(int segment, Transform other) {
        // Any segment other than 0 takes the offset.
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
        // The move happens before this transform, so it passes through the linear part. With
        // scaleX = 2, translate(3, 0) adds 6 to offsetX.
        offsetX += dx * scaleX + dy * shearX;
        offsetY += dx * shearY + dy * scaleY;
    }

    /** Order 1 applies the other transform after this one, any other order before it. */
    public void multiply(int order, Transform other) {
        if (order == 1) {
            append(other);
        } else {
            // Works on a copy so that other is left unchanged. Both segments are then copied back
            // into this transform.
            Transform result = other.copy();
            result.append(this);
            setSegment(0, result);
            setSegment(1, result);
        }
    }

    /** Adds the other transform in the order multiply takes (1: after this one). */
    public void add(int order, Transform other) {
        multiply(order, other);
    }

    /** Maps the from box onto the to box: scaled by the ratio of their sizes, then moved. */
    public static Transform compose(Bounds from, Bounds to) {
        // A zero width or height in from gives an infinite or NaN scale. Example: from (0, 0, 10,
        // 10) to (5, 5, 20, 40) gives sx = 2, sy = 4 and offset (5, 5).
        float sx = to.width / from.width, sy = to.height / from.height;
        return new Transform(sx, 0, 0, sy, to.x - from.x * sx, to.y - from.y * sy);
    }

    public void addTranslation(float dx, float dy, int order) {
        multiply(order, new Transform(1, 0, 0, 1, dx, dy));
    }

    public void addScale(float sx, float sy, int order) {
        multiply(order, new Transform(sx, 0, 0, sy, 0, 0));
    }

    public void translate(float dx, float dy, int order) {
        addTranslation(dx, dy, order);
    }

    public void scale(float sx, float sy, int order) {
        addScale(sx, sy, order);
    }

    /** Rotation by the angle in degrees, clockwise on a y-down surface. */
    public void addRotation(float degrees, int order) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
        // At 90 degrees (1, 0) maps to about (0, 1); cos is not exactly 0 in float.
        multiply(order, new Transform(cos, sin, -sin, cos, 0, 0));
    }

    /** The rectangle mapped to a unit square's image, followed by base when given. */
    public static Transform fromBounds(Transform base, Bounds bounds) {
        // The corner (0, 0) maps to (x, y) and (1, 1) maps to (x + width, y + height).
        Transform result = new Transform(bounds.width, 0, 0, bounds.height, bounds.x, bounds.y);
        if (base != null) {
            result.append(base);
        }
        return result;
    }

    public long transformPoint(long point) {
        float x = Float.intBitsToFloat((int) point);
        float y = Points.getY(point);
        return Points.of(x * scaleX + y * shearX + offsetX, x * shearY + y * scaleY + offsetY);
    }

    public long mapPoint(long point) {
        return transformPoint(point);
    }

    public void transformPoints(long[] points, int count) {
        apply(points, count);
    }

    /** The bounding box of the mapped corners. */
    public Bounds mapRect(Bounds rect) {
        // All four corners are needed because under rotation or shear any corner can be the
        // extreme one.
        return ArrayUtil.boundingBox(this, new long[]{Points.of(rect.x, rect.y), Points.of(rect.x + rect.width, rect.y),
                Points.of(rect.x, rect.y + rect.height), Points.of(rect.x + rect.width, rect.y + rect.height)});
    }

    public Bounds apply(Bounds rect) {
        return mapRect(rect);
    }

    /** Rotation by the angle in degrees before this transform, about the origin or a packed point. */
    public void rotate(float degrees) {
        addRotation(degrees, 0);
    }

    public void rotate(long point, float degrees) {
        float x = Float.intBitsToFloat((int) point), y = Points.getY(point);
        // Each step is put before the ones already there, so a point first moves by minus the
        // pivot, is rotated, then moves back.
        addTranslation(x, y, 0);
        addRotation(degrees, 0);
        addTranslation(-x, -y, 0);
    }

    /** Fills elements with the scale x and y, the shear, the rotation in degrees and the offset x and y. */
    public void decompose(float[] elements) {
        // If scaleX and shearY are both 0, sx is 0 and the divisions give NaN or infinity.
        // Example: scale (2, 3) gives 2, 6 / 2 = 3, shear 0 and rotation 0.
        float sx = (float) Math.hypot(scaleX, shearY);
        elements[0] = sx;
        elements[1] = (scaleX * scaleY - shearY * shearX) / sx;
        elements[2] = (scaleX * shearX + shearY * scaleY) / (sx * sx);
        elements[3] = (float) Math.toDegrees(Math.atan2(shearY, scaleX));
        elements[4] = offsetX;
        elements[5] = offsetY;
    }

    public boolean isUnrotated() {
        // A negative scale, as in a mirror, still counts as unrotated.
        return shearX == 0.0F && shearY == 0.0F;
    }

    /** Sets the offset. */
    public void set(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
