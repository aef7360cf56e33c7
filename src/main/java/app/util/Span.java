// skeleton: generated from its uses
package app.util;

public class Span {
    public Object format;

    public Span() { }
    public Span(Object p0) { }

    public void appendPoint(app.util.Point3 p0) {}
}
