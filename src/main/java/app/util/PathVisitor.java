/**
 * Visits a path figure by figure: each figure's start, its segments by kind, its end, then the
 * end of the path. A visit returning false stops the walk. The stream encoder names the same
 * steps markStart, visitRun, visitChunk and visitBlock; the first names hand on to them.
 */
package app.util;

public interface PathVisitor {
    default void beginFigure(PointList figure) {
        markStart(figure);
    }

    default boolean visitLines(RangeSink lines) {
        return visitRun(lines);
    }

    default boolean visitBezier(PointSink curve) {
        return visitChunk(curve);
    }

    /**
     * Arcs and ellipses cannot stop the walk; the figure carries on after them.
     */
    default void visitArc(ArcSegment arc) {
    }

    default void visitEllipse(EllipseSegment ellipse) {
    }

    /**
     * Its result decides whether the next figure is walked.
     */
    default boolean endFigure(PointList figure) {
        return visitBlock(figure);
    }

    default void endPath() {
    }

    default void markStart(PointList figure) {
    }

    default boolean visitRun(RangeSink lines) {
        return true;
    }

    default boolean visitChunk(PointSink curve) {
        return true;
    }

    default boolean visitBlock(PointList figure) {
        return true;
    }

    /** Ends a drawn path; the stream encoder registers itself with the path's owner here. */
    default void visitEnd(SeriesPath path) {
        endPath();
    }

    default PathBuilder createFigureBuilder() {
        return new PathBuilder();
    }
}
