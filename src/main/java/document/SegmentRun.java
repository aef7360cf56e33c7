package document;

/**
 * A run of outline points hidden behind the hull (see PathSimplifier): the point before it (start), its
 * first and last points, the point after it (end), how many points it holds and on which chain it lies.
 */
public class SegmentRun {
    public int startIndex;
    /**
     * startPoint and endPoint lie outside the run; firstPoint and lastPoint lie inside it.
     */
    public long startPoint;
    public long firstPoint;
    public long lastPoint;
    public long endPoint;
    public int count;
    public boolean rising;
}
