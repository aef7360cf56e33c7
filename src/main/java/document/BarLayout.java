/** Where a series' bar sits in its category. */
package document;

public class BarLayout {
    /** The offset of the series' bar from the category start; a reversed axis counts from the other end. */
    public static float getOffset(Object reversed, int seriesCount, int seriesIndex, int overlap, float barWidth) {
        // Only Boolean.TRUE reverses; null or any other object keeps the series order.
        int index = Boolean.TRUE.equals(reversed) ? seriesCount - 1 - seriesIndex : seriesIndex;
        // Index 2, width 10, overlap 50 gives 2 * 10 * 0.5 = 10; overlap 100 puts every bar at 0.
        return index * barWidth * (1.0F - overlap / 100.0F);
    }
}
