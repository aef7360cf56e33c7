/*
 * Builds a page of text runs while mapping geometry through matrix, which must be set before runs
 * or points are added. beginPage starts a new empty container. addRun appends to it, addSpan adds
 * an empty span with the given format to the last run, and addPoint adds a transformed point to
 * the last span. Each of these needs its parent added first.
 */
package app.util;

public final class TransformingWriter extends PageStack {
    public TextPage pageStack;
    public Transform matrix;

    @Override
    public final void beginPage(final TextPage page) {
        this.pageStack = new TextPage();
    }

    @Override
    public final void addSpan(final Span span) {
        final ElementList runs = this.pageStack;
        final TextRun lastRun = (TextRun) runs.get(runs.items.size() - 1);
        final Span spanCopy = new Span(span.format);
        lastRun.appendSpan(spanCopy);
    }

    @Override
    public final void addPoint(final Point3 point) {
        final Point3 movedPoint = matrix.apply(point);
        final ElementList runs = this.pageStack;
        final ElementList lastRun = (TextRun) runs.get(runs.items.size() - 1);
        final Span lastSpan = (Span) lastRun.get(lastRun.items.size() - 1);
        lastSpan.appendPoint(movedPoint);
    }

    @Override
    public final void addRun(final TextRun run) {
        // Re-expresses the run direction in the transformed coordinate space.
        final Direction direction = run.direction;
        // Transforming both origin and tip and subtracting them cancels translation. The incoming
        // run's direction object is changed in place and reused by the new run.
        final Point3 zero = new Point3();
        final Transform matrix = this.matrix;
        final Point3 origin = matrix.apply(zero);
        final double x = direction.x;
        final double y = direction.y;
        final double z = direction.z;
        final Point3 tip = matrix.apply(new Point3(x, y, z));
        direction.x = tip.x - origin.x;
        direction.y = tip.y - origin.y;
        direction.z = tip.z - origin.z;
        direction.w = -1.0;
        direction.normalize();
        pageStack.appendRun(new TextRun(
            run.direction,
            run.start,
            run.length,
            run.style,
            run.link));
    }
}
