package app.util;

/** The point a laid-out box is anchored at, in points. */
public class Anchor {
    /**
     * Both coordinates start at 0 until they are set.
     */
    public float x;
    public float y;
}
