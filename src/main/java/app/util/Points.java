/** Points packed in a long: x's float bits low, y's high. */
package app.util;

public class Points {
    public static float getY(long point) {
        return Float.intBitsToFloat((int) (point >>> 32));
    }

    public static long of(float x, float y) {
        // The mask stops x's sign from spreading into the high half; raw bits keep NaN payloads as
        // they are.
        return ((long) Float.floatToRawIntBits(y) << 32) | (Float.floatToRawIntBits(x) & 0xFFFFFFFFL);
    }
}
