/** Geometry, number and array helpers: boxes of packed points, angles, rounding, comparisons within a tolerance. */
package app.util;

public class ArrayUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The box around packed points, each point first put through the transform when one is given. */
    public static Bounds boundingBox(Transform transform, long[] points) {
        // Empty input gives Bounds.EMPTY rather than a box with infinite edges.
        if (points.length == 0) {
            return Bounds.EMPTY;
        }
        // The transform works on a copy, so the caller's points stay as given.
        long[] copy = points.clone();
        if (transform != null) {
            transform.apply(copy, copy.length);
        }
        // The edges start inverted so that the first point sets all four. The lower start is
        // -MAX_VALUE because Float.MIN_VALUE is the smallest positive float.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (long point : copy) {
            // The low 32 bits hold x as float bits.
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
        // A TrueType font starts with the bytes 00 01 00 00 or with the tag true, and arrays
        // shorter than 4 never match.
        boolean trueType = font.length >= 4 && ((font[0] == 0 && font[1] == 1 && font[2] == 0 && font[3] == 0)
                || (font[0] == 't' && font[1] == 'r' && font[2] == 'u' && font[3] == 'e'));
        return trueType ? font : null;
    }

    public static boolean isZero(double value) {
        // The tolerance is 1e-10, and NaN is never zero.
        return Math.abs(value) < 1e-10;
    }

    public static double normalizeDegrees(double degrees) {
        // Java's % keeps the sign, so -90 gives -90, which is then moved to 270.
        double result = degrees % 360.0;
        return result < 0 ? result + 360.0 : result;
    }

    /** The box that holds the given one turned by the angle about its centre. */
    public static Bounds rotate(Bounds bounds, float degrees) {
        double radians = Math.toRadians(degrees);
        // Taking absolute values gives the same box for +30 and -30 degrees. A 10x20 box turned 90
        // degrees becomes 20x10 about the same centre.
        double cos = Math.abs(Math.cos(radians)), sin = Math.abs(Math.sin(radians));
        float width = (float) (bounds.width * cos + bounds.height * sin);
        float height = (float) (bounds.width * sin + bounds.height * cos);
        float cx = bounds.x + bounds.width / 2.0F, cy = bounds.y + bounds.height / 2.0F;
        return new Bounds(cx - width / 2.0F, cy - height / 2.0F, width, height);
    }

    public static int roundToInt(double value) {
        // Halves round up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value);
    }

    /** Whether the two values lie within the tolerance of each other. */
    public static boolean nearlyEqual(double a, double b, double tolerance) {
        return Math.abs(a - b) <= tolerance;
    }

    public static boolean nearlyEquals(double a, double b, double tolerance) {
        return nearlyEqual(a, b, tolerance);
    }

    public static boolean approxEquals(double a, double b, double tolerance) {
        return nearlyEqual(a, b, tolerance);
    }

    public static boolean areClose(double a, double b, double tolerance) {
        return nearlyEqual(a, b, tolerance);
    }

    public static boolean isNear(double a, double b, double tolerance) {
        return nearlyEqual(a, b, tolerance);
    }

    public static boolean isNegligible(double value) {
        return isZero(value);
    }

    /** Whether a length holds a value other than zero. */
    public static boolean isSet(double value) {
        return !isZero(value);
    }

    public static boolean isEmpty(double value) {
        return isZero(value);
    }

    public static boolean isInvalid(double value) {
        // True for NaN or for either infinity.
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    /** a >= b, allowing for rounding noise. */
    public static boolean isAtLeast(double a, double b) {
        return a > b || nearlyEqual(a, b, 1e-10);
    }

    public static boolean greaterOrEqual(float a, float b) {
        // Floats are widened to double, so any float rounding larger than 1e-10 still counts as
        // unequal.
        return isAtLeast(a, b);
    }

    /** a <= b, allowing for rounding noise. */
    public static boolean isAtMost(double a, double b) {
        // The 1e-10 tolerance absorbs noise: 0.1 + 0.2 counts as at most 0.3.
        return a < b || nearlyEqual(a, b, 1e-10);
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }

    /** The remainder of value / divisor, moved into [0, divisor). */
    public static double modulo(double value, double divisor) {
        double result = value % divisor;
        // For example, modulo(-1, 360) gives 359.
        return result < 0 ? result + divisor : result;
    }

    public static int toInt(double value) {
        // Truncates toward zero, so -2.7 gives -2 and NaN gives 0.
        return (int) value;
    }

    public static boolean isOdd(int value) {
        // The bit test also works for negatives, where value % 2 would give -1.
        return (value & 1) != 0;
    }

    /** The smallest prime at least the value; hash tables use it as their size. */
    public static int getPrime(int min) {
        // Every value up to 2 gives 2, zero and negatives included.
        if (min <= 2) {
            return 2;
        }
        // Only odd candidates are tried: 8 starts at 9, which fails, and gives 11.
        for (int candidate = min | 1; ; candidate += 2) {
            boolean prime = true;
            // Trial division by odd d runs while d*d is at most the candidate, so 9 fails at d =
            // 3.
            for (int d = 3; d * d <= candidate && prime; d += 2) {
                prime = candidate % d != 0;
            }
            if (prime) {
                return candidate;
            }
        }
    }

    public static boolean contains(char[] chars, char c) {
        for (char item : chars) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean pointsEqual(long a, long b) {
        // Points use the same packed layout as in boundingBox, with x in the low 32 bits.
        return nearlyEqual(Float.intBitsToFloat((int) a), Float.intBitsToFloat((int) b), 1e-10)
                && nearlyEqual(Points.getY(a), Points.getY(b), 1e-10);
    }

    public static boolean isNotEmpty(byte[] data) {
        // Null and empty arrays both count as having no data.
        return data != null && data.length > 0;
    }

    public static boolean hasBytes(byte[] data) {
        return isNotEmpty(data);
    }

    public static boolean hasData(byte[] data) {
        return isNotEmpty(data);
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        // Two nulls are equal, but null and an empty array are not.
        return java.util.Arrays.equals(a, b);
    }

    public static boolean arraysEqual(int[] a, int[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static boolean arraysEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static void copy(byte[] source, int sourceIndex, byte[] target, int targetIndex, int length) {
        System.arraycopy(source, sourceIndex, target, targetIndex, length);
    }

    public static String toText(char[] chars) {
        return new String(chars);
    }
}
