// skeleton: generated from its uses
package engine;

public class Color {
    public static engine.Color DEFAULT;

    public int getAlpha() { return 0; }
}
