// skeleton: generated from its uses
package app.util;

public class TextRun {
    public app.util.Direction direction;
    public int index;
    public Object length;
    public Object link;
    public app.util.DrawNode parent;
    public long position;
    public Object start;
    public Object style;
    public java.lang.String text;

    public TextRun() { }
    public TextRun(Object p0, Object p1, Object p2, Object p3, Object p4) { }

    public void appendSpan(app.util.Span p0) {}
}
