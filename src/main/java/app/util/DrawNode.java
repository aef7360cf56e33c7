// skeleton: generated from its uses
package app.util;

public class DrawNode {
    public java.util.ArrayList children;
    public app.util.DrawNode parent;

    public void add(app.util.SeriesPath p0) {}
    public void addAll(java.util.ArrayList<app.util.PathElement> p0) {}
    public void addMarker(document.PageTag p0) {}
    public app.util.PathElement getChild(int p0) { return null; }
}
