package app.util;

/** A stretch of text in one format, with the points its glyphs are placed at. */
public class Span extends ElementList {
    public Object format;

    public Span() {
    }

    public Span(Object format) {
        this.format = format;
    }

    /**
     * Adds after the items already in the list.
     */
    public void appendPoint(Point3 point) {
        items.add(point);
    }
}
