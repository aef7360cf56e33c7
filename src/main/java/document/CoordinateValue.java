package document;

/** A shape geometry coordinate: a plain value, or when isReference is set, the index of a guide or adjust value. */
public class CoordinateValue {
    public int value;
    public boolean isReference;

    /**
     * With isReference set, value is an index and not a coordinate.
     */
    public CoordinateValue(int value, boolean isReference) {
        this.value = value;
        this.isReference = isReference;
    }
}
