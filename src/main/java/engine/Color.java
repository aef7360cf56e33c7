/** An ARGB colour. */
package engine;

public class Color {
    public static final Color DEFAULT = new Color(0xFF000000);
    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public int getAlpha() {
        return argb >>> 24;
    }
}
