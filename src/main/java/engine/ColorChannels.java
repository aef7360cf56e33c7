/** The channels of a gradient's colours that a shading uses (0 alpha, 1 to 3 red, green, blue). */
package engine;

public class ColorChannels {
    public final app.util.ShapeFill fill;
    public final int[] channels;

    /**
     * Private, so instances come only through create.
     */
    private ColorChannels(app.util.ShapeFill fill, int[] channels) {
        this.fill = fill;
        this.channels = channels;
    }

    public static ColorChannels create(app.util.ShapeFill fill, int[] channels) {
        return new ColorChannels(fill, channels);
    }
}
