package document;

/** Works out a packed offset point from a start, a size and a packed point. */
public abstract class RadiusCalculator {
    /**
     * The caller gives start, size and y as floats; the result comes back packed.
     */
    public abstract long computeOffset(float start, float size, float y, long packed);
}
