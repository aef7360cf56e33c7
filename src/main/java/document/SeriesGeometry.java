package document;

import app.util.ArrayUtil;
import app.util.BoxBounds;
import app.util.Bounds;
import app.util.GradientStop;
import app.util.MapPutter;
import app.util.ShapeBox;
import app.util.ShapeFill;
import app.util.SeriesPath;
import app.util.StringUtil;
import app.util.Transform;
import app.util.ChartShape;

/**
 * Geometry and fills for drawing one series.
 */

public final class SeriesGeometry {

    public final ContextStack context;
    public final DelayedSaveTask series;
    public final Transform primaryTransform;
    public final Transform secondaryTransform;

    public SeriesGeometry(GeometryFactory factory, DelayedSaveTask series, ContextStack context, int seriesIndex, int elementIndex) {
        this.series = series;
        this.context = context;
        this.primaryTransform = factory.createPrimary(seriesIndex, elementIndex);
        this.secondaryTransform = factory.createSecondary(elementIndex);
    }

    /**
     * Maps the segment between each pair of consecutive packed points to (1 - sin(angle)) * 50.
     *
     * @param pointData packed points.
     * @return one value per segment, from 0 to 100.
     */
    public static float[] computeAngles(long[] pointData) {

        // An array with n points gives n - 1 segments; an array with one point gives an empty
        // result, and an empty array throws.
        int count = pointData.length - 1;
        float[] result = new float[count];

        for (int i = 0; i < count; i++) {

            float curr = MapPutter.toFloat(pointData[i]);
            float next = MapPutter.toFloat(pointData[i + 1]);

            // The low 32 bits of each packed point are taken as float bits and form the second
            // atan2 argument.
            int aux = (int) pointData[i];
            float other = Float.intBitsToFloat(aux);
            aux = (int) pointData[i + 1];
            float third = Float.intBitsToFloat(aux);

            double angle = Math.atan2(curr - next, other - third);
            float s = (float) Math.sin(angle);

            // sin ranges from -1 to 1, so the result ranges from 100 to 0; for example, an angle
            // of 90 degrees gives 0.
            result[i] = (1.0f - s) * 50.0f;
        }

        return result;
    }

    /**
     * Scales the color components of a solid shape by a percentage, keeping each at least 1.
     *
     * @param shape the shape, may be null.
     * @param scalePercent the scale in percent.
     * @return the scaled shape, or the shape itself when it is not solid.
     */
    public static ChartShape scaleSeries(ChartShape shape, float scalePercent) {

        if (shape == null) {
            return null;
        }

        // For example, 50 percent gives a ratio of 0.5, and a component of 1 becomes 0.5, which is
        // raised to 1.
        double ratio = scalePercent / 100.0f;

        // Only kind 0 is scaled; the code treats such a shape as a ShapeBox.
        if (shape.kind == 0) {

            BoxBounds bbox = ((ShapeBox) shape).bounds;

            int left = StringUtil.roundToInt(ArrayUtil.max(StringUtil.asDouble(bbox.red()) * ratio, 1.0));
            int right = StringUtil.roundToInt(ArrayUtil.max(StringUtil.asDouble(bbox.green()) * ratio, 1.0));
            int top = StringUtil.roundToInt(ArrayUtil.max(StringUtil.asDouble(bbox.blue()) * ratio, 1.0));

            // Alpha is kept unscaled; only the three color components change.
            BoxBounds newBbox = new BoxBounds(bbox.alpha(), left, right, top);
            return new ShapeBox(newBbox);
        }

        return shape;
    }

    /**
     * Turns a solid shape into a five-stop gradient over the given bounds.
     *
     * @param shape the shape, may be null.
     * @param toBottom false to rotate the gradient by 90 degrees around the center of the bounds.
     * @param elementBounds the bounds to fill.
     * @return the gradient fill, or the shape itself when it is not solid.
     */
    public static ChartShape applyGradient(ChartShape shape, boolean toBottom, Bounds elementBounds) {

        if (shape == null) {
            return null;
        }

        if (shape.kind == 0) {

            Transform transform = new Transform();

            // When false, the gradient is rotated 90 degrees around the center of the bounds, so
            // it runs across instead of downward.
            if (!toBottom) {
                float cx = (elementBounds.x + elementBounds.right()) / 2.0f;
                float cy = (elementBounds.y + elementBounds.bottom()) / 2.0f;
                transform.rotate(MapPutter.pointOf(cx, cy), 90.0f);
            }

            Bounds rect = transform.apply(elementBounds);
            ShapeFill gradFill = new ShapeFill(rect);

            ShapeBox s = (ShapeBox) shape;
            BoxBounds bbox = s.bounds;

            GradientFactor mid = new GradientFactor(0.25, 1);
            GradientFactor quart = new GradientFactor(0.6, 1);

            // The stops are symmetric: the full color sits at the middle, with stops from the same
            // factors at 0.1 and 0.9 and at both ends.
            GradientStop[] stops = new GradientStop[5];
            stops[0] = new GradientStop(mid.make(bbox), 0.0f);
            stops[1] = new GradientStop(quart.make(bbox), 0.1f);
            stops[2] = new GradientStop(bbox, 0.5f);
            stops[3] = new GradientStop(quart.make(bbox), 0.9f);
            stops[4] = new GradientStop(mid.make(bbox), 1.0f);

            gradFill.stops = stops;
            gradFill.transform = transform;

            return gradFill;
        }

        return shape;
    }

    /**
     * Returns a copy of the points mapped by the secondary transform.
     */
    public final long[] transformSecondary(long[] points) {
        long[] result = new long[points.length];
        // The caller's array is copied before transforming, because the transform writes in place.
        System.arraycopy(points, 0, result, 0, points.length);
        secondaryTransform.transformPoints(result, result.length);
        return result;
    }

    /**
     * Returns a copy of the points mapped by the primary transform.
     */
    public final long[] transformPrimary(long[] points) {
        long[] result = new long[points.length];
        System.arraycopy(points, 0, result, 0, points.length);
        primaryTransform.transformPoints(result, result.length);
        return result;
    }

    /**
     * Builds the styled path for a series.
     *
     * @param points packed points.
     * @param close whether the path is closed.
     * @param seriesContentIndex index of the data point whose format applies.
     * @param scalePercent scale for the fill color in percent.
     * @return the path.
     */
    public final SeriesPath buildSeries(long[] points, boolean close, int seriesContentIndex, float scalePercent) {

        SeriesPath seriesPath = SeriesPath.fromPoints(points, close, true);

        DelayedSaveTask s = series;
        DataPointList allPoints = s.pointStyle(seriesContentIndex);

        ChartCache imageInfo = context.sizeInfo;
        // The fill cache entry is created once and shared by later calls on the same context.
        if (imageInfo.fillEntry == null) {
            imageInfo.fillEntry = new CacheEntry(imageInfo.base, true);
        }
        CacheEntry fill = imageInfo.fillEntry;
        SeriesRenderer.apply(seriesPath, allPoints, fill, s.index);

        // Scaling happens after SeriesRenderer.apply sets the fill and before finish.
        seriesPath.fill = scaleSeries(seriesPath.fill, scalePercent);

        SeriesRenderer.finish(seriesPath);

        return seriesPath;
    }
}
