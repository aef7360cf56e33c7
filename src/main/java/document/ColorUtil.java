/** Colours from ARGB values. */
package document;

public class ColorUtil {
    /**
     * Each call returns a new colour object that holds the given ARGB value unchanged.
     */
    public static Object fromArgb(int argb) {
        util.Color color = new util.Color();
        color.argb = argb;
        return color;
    }
}
