/** An ARGB colour; app.util.BoxBounds, a colour that also serves as a box, is one. */
package engine;

public class Color extends app.util.Bounds {
    /**
     * Opaque black: alpha 255, with red, green and blue 0.
     */
    public static final Color DEFAULT = new Color(0xFF000000);
    public final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public int getAlpha() {
        // The unsigned shift keeps alpha in 0 to 255: 0xFF000000 gives 255, not -1.
        return argb >>> 24;
    }
}
