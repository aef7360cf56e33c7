// skeleton: generated from its uses
package engine;

public class ColorChannels {
    public static engine.ColorChannels create(app.util.ShapeFill p0, int[] p1) { return null; }
}
