// skeleton: generated from its uses
package app.core;

public class HtmlWriter {
    public void attribute(java.lang.String p0, java.lang.String p1) {}
    public void endElement(boolean p0) {}
    public void raw(java.lang.String p0, boolean p1) {}
    public void startElement(java.lang.String p0) {}
    public void text(Object p0) {}
}
