package app.util;

/** An elliptical arc of a path figure: its bounding ellipse and the start and sweep angles in degrees. */
public class ArcSegment {
    public Bounds ellipse;
    /**
     * Angles are in degrees, not radians, and ellipse starts null until it is assigned.
     */
    public float startAngle;
    public float sweepAngle;
}
