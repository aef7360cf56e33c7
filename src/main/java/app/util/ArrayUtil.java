/** Geometry and byte helpers: bounding boxes of packed points, angles and rounding. */
package app.util;

public class ArrayUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The box around packed points, each point first put through the transform when one is given. */
    public static Bounds boundingBox(Transform transform, long[] points) {
        if (points.length == 0) {
            return Bounds.EMPTY;
        }
        long[] copy = points.clone();
        if (transform != null) {
            transform.apply(copy, copy.length);
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (long point : copy) {
            float x = Float.intBitsToFloat((int) point), y = Points.getY(point);
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        return Bounds.fromEdges(minX, minY, maxX, maxY);
    }

    /** A gradient's start and end points. */
    public static long[] computeExtent(ShapeFill fill) {
        return new long[]{fill.start, fill.end};
    }

    /** Only fonts already in TrueType form can be embedded; other formats give no conversion. */
    public static byte[] convertFont(byte[] font) {
        boolean trueType = font.length >= 4 && ((font[0] == 0 && font[1] == 1 && font[2] == 0 && font[3] == 0)
                || (font[0] == 't' && font[1] == 'r' && font[2] == 'u' && font[3] == 'e'));
        return trueType ? font : null;
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < 1e-10;
    }

    public static double normalizeDegrees(double degrees) {
        double result = degrees % 360.0;
        return result < 0 ? result + 360.0 : result;
    }

    /** The box that holds the given one turned by the angle about its centre. */
    public static Bounds rotate(Bounds bounds, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.abs(Math.cos(radians)), sin = Math.abs(Math.sin(radians));
        float width = (float) (bounds.width * cos + bounds.height * sin);
        float height = (float) (bounds.width * sin + bounds.height * cos);
        float cx = bounds.x + bounds.width / 2.0F, cy = bounds.y + bounds.height / 2.0F;
        return new Bounds(cx - width / 2.0F, cy - height / 2.0F, width, height);
    }

    public static int roundToInt(double value) {
        return (int) Math.round(value);
    }
}
