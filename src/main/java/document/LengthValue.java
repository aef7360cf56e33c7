package document;

/**
 * A CSS length: a number and the code of its unit.
 */
public class LengthValue extends CssValue {
    public final double value;
    /**
     * value is in the unit this code names; it is not converted.
     */
    public final int unit;

    public LengthValue(double value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
