/*
 * Keeps a run's data as public fields; spans go through appendSpan into the inherited items list,
 * in the order they are added.
 */
package app.util;

/** A run of text in one direction and style, made of spans. */
public class TextRun extends ElementList {
    public app.util.Direction direction;
    public int index;
    public Object length;
    public Object link;
    public app.util.DrawNode parent;
    public long position;
    public Object start;
    public Object style;
    public java.lang.String text;

    public TextRun() {
    }

    /**
     * Only direction, start, length, style and link are set here; index, text, position and parent
     * keep their defaults until assigned.
     */
    public TextRun(Direction direction, Object start, Object length, Object style, Object link) {
        this.direction = direction;
        this.start = start;
        this.length = length;
        this.style = style;
        this.link = link;
    }

    public void appendSpan(Span span) {
        items.add(span);
    }
}
