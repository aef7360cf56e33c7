// skeleton: generated from its uses
package app.util;

public class PageRenderer {
    public PageRenderer() { }
    public PageRenderer(app.util.ByteSource p0, Object p1, app.util.HtmlPageWriter p2, Object p3) { }

}
