/* Plain stand-in: first-commit code (PageRenderer, TextRun) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class DrawNode {
    public java.util.ArrayList children;
    public app.util.DrawNode parent;

    public void add(app.util.SeriesPath p0) {}
    public void addAll(java.util.ArrayList<app.util.PathElement> p0) {}
    public void addMarker(document.PageTag p0) {}
    public app.util.PathElement getChild(int p0) { return null; }
}
