package document;

/** Gives the angle, in degrees, of the vector (x, y). */
public interface AngleCalculator {
    /**
     * The contract is degrees, not radians.
     */
    double angle(double x, double y);
}
