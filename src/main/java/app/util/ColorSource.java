/** A page's background colour as ARGB. */
package app.util;

public class ColorSource {
    public long color;

    public long getColor() {
        return color;
    }
}
