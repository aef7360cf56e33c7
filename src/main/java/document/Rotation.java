/** A rotation angle. */
package document;

public class Rotation {
    public final double angle;

    /**
     * Zero angle, via the one-argument constructor.
     */
    public Rotation() {
        this(0);
    }

    public Rotation(double angle) {
        this.angle = angle;
    }

    /**
     * Always a new instance, typed as Object.
     */
    public static Object of(double angle) {
        return new Rotation(angle);
    }
}
