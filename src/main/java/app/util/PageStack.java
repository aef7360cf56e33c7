// skeleton: generated from its uses
package app.util;

public class PageStack {
    public app.util.ElementList pageStack;

    public PageStack() { }

    public void addPoint(app.util.Point3 p0) {}
    public void addRun(app.util.TextRun p0) {}
    public void addSpan(app.util.Span p0) {}
    public void beginPage(app.util.TextPage p0) {}
}
