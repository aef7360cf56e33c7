package app.util;

public final class RectUtil {
    /** Whether a packed size has no width or no height. */
    public static boolean isEmpty(long size) {
        // The low half is the width and the high half the height.
        return ArrayUtil.isZero(Float.intBitsToFloat((int) size)) || ArrayUtil.isZero(Points.getY(size));
    }
}
