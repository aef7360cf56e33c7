/** A drawn rectangle: position and size (packed), fill colour and stroke. */
package app.util;

public class RectShape {
    /**
     * Only the colour can change after construction.
     */
    public long color;
    public document.Container parent;
    public final long position;
    public final long size;
    public final Object stroke;

    public RectShape(long position, long size, long color, Object stroke) {
        this.position = position;
        this.size = size;
        this.color = color;
        this.stroke = stroke;
    }
}
