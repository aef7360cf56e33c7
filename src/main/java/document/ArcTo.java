/** A path's arc command: radii, start angle and swing. */
package document;

public class ArcTo {
    public Length heightRadius;
    public Angle startAngle;
    public Angle swingAngle;
    public Length widthRadius;

    /**
     * All fields start null; the caller sets radii and angles.
     */
    public ArcTo() { }
}
