/*
 * Converts a path's stroke into a filled outline shape. A PathShape built from the path's geometry
 * gets a stroke of the given colour and width, and HtmlWriter.createOutline turns it into
 * polygons. Each polygon's vertex positions become a closed figure of a single segment in a new
 * geometry. The result is filled with the stroke colour and keeps the path's clip.
 */
package document;

import app.util.BoxBounds;
import app.util.LongList;
import app.util.PathGeometry;
import app.util.PathShape;
import app.util.PointList;
import app.util.RangeSink;
import app.util.SeriesPath;
import app.util.ShapeBox;
import app.util.StrokeStyle;
import util.OutlineShape;

/** Turns the stroke of a path into the area it covers, filled with the stroke colour. */
public final class StrokeOutliner {
    private StrokeOutliner() {
    }

    public static OutlineShape outline(SeriesPath path, double width, BoxBounds color) {
        PathShape shape = new PathShape(path.geometry);
        shape.stroke = new StrokeStyle(color);
        // The double width narrows to float for the stroke style.
        shape.stroke.width = (float) width;
        PathGeometry area = new PathGeometry(1);
        for (Object item : HtmlWriter.createOutline(shape).polygons) {
            Polygon polygon = (Polygon) item;
            LongList points = new LongList(polygon.points.size());
            for (Polygon.Vertex vertex : polygon.points) {
                points.add(vertex.position);
            }
            PointList figure = new PointList(0);
            figure.segments.add(new RangeSink(points, false));
            figure.closed = true;
            area.figures.add(figure);
        }
        OutlineShape outline = new OutlineShape(area);
        outline.fill = new ShapeBox(color);
        outline.clip = path.clip;
        return outline;
    }
}
