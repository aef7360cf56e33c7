/** Maps positions between drawing spaces. */
package app.util;

public class PositionMapper {
    /** The packed point at x, moved down from pos's y by offsetY. */
    public static long map(float offsetY, float x, long pos) {
        // Only pos's y is used; its x is dropped.
        return Points.of(x, offsetY + Points.getY(pos));
    }
}
