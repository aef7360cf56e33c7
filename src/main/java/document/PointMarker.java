/** Where a data point was drawn: its box, the ends of its bar and where its label goes. */
package document;

import app.util.Bounds;

public class PointMarker {
    public final int index;
    public final ChartContainer container;
    public ChartCell series;
    public Bounds bounds;
    public long start;
    public long end;
    public long labelPoint;

    public PointMarker(int index, ChartContainer container) {
        this.index = index;
        this.container = container;
    }

    /** The container's marker for the point, set to the place it was drawn at. */
    public static PointMarker create(ChartContainer container, ChartCell series, int index, Bounds bounds, long start, long end, long labelPoint) {
        // The fields are set on the marker the container returns for the index, and that marker is
        // returned.
        PointMarker marker = container.markers.getOrCreateMarker(index);
        marker.series = series;
        marker.bounds = bounds;
        marker.start = start;
        marker.end = end;
        marker.labelPoint = labelPoint;
        return marker;
    }
}
