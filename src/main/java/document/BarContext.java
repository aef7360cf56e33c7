package document;

import app.util.Bounds;
import app.util.ChartShape;
import app.util.SeriesShape;
import app.util.Transform;

/** What the 3D bars of one series share: the context, the series and the transforms to a bar's front and back. */
public final class BarContext {
    public final ContextStack context;
    public final ChartCell series;
    public final Transform front;
    public final Transform back;

    public BarContext(GeometryFactory factory, ChartCell series, ContextStack context, int seriesIndex, int gapDepth) {
        this.context = context;
        this.series = series;
        // Only the front depends on the series index; the back transform is made from the gap
        // depth alone.
        this.front = factory.createPrimary(seriesIndex, gapDepth);
        this.back = factory.createSecondary(gapDepth);
    }

    /** A face through the points in the point's format, its colour scaled to the percentage for shading. */
    public SeriesShape createFace(long[] points, boolean close, int point, float scalePercent) {
        SeriesShape face = new SeriesShape(points, close);
        RenderResources resources = context.resources;
        // Made on the first face and kept on the resources, so every later face reuses the same
        // cache.
        if (resources.shadedCache == null) {
            resources.shadedCache = new CacheEntry(resources.owner, true);
        }
        SeriesRenderer.applyStyle(face, series.pointStyle(point), resources.shadedCache, series.index);
        // Shading scales the fill the style just gave the face, so it must come after applyStyle.
        face.fill = SeriesGeometry.scaleSeries(face.fill, scalePercent);
        return face;
    }

    /** The fill with its gradient turned to run along the bar. */
    public static ChartShape gradient(ChartShape fill, boolean toBottom, Bounds bounds) {
        return SeriesGeometry.applyGradient(fill, toBottom, bounds);
    }

    /**
     * The same scaling faces get, for a fill not yet on a face.
     */
    public static ChartShape darken(ChartShape fill, float scalePercent) {
        return SeriesGeometry.scaleSeries(fill, scalePercent);
    }
}
