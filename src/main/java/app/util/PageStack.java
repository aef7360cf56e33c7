/* Plain stand-in: first-commit code (TransformingWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class PageStack {
    public app.util.ElementList pageStack;

    public PageStack() { }

    public void addPoint(app.util.Point3 p0) {}
    public void addRun(app.util.TextRun p0) {}
    public void addSpan(app.util.Span p0) {}
    public void beginPage(app.util.TextPage p0) {}
}
