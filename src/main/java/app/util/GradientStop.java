/** One colour stop of a gradient: the colour and its position from 0 to 1. */
package app.util;

public class GradientStop {
    public engine.Color color;
    public float position;

    /**
     * Leaves color null and position 0 until they are set.
     */
    public GradientStop() { }

    public GradientStop(engine.Color color, float position) {
        this.color = color;
        this.position = position;
    }
}
