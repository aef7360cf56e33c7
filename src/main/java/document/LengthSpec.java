package document;

/**
 * A preferred width: type 1 auto, 2 percent (value in percent) or 3 fixed (value in points). A
 * width whose value is not above zero gives no preference.
 */
public final class LengthSpec {
    /**
     * AUTO has value 0, so hasValue is false for it.
     */
    public static final LengthSpec AUTO = new LengthSpec(1, 0);

    public final int type;
    private final double value;

    /**
     * type is not checked; any other number is neither auto, percent nor fixed.
     */
    public LengthSpec(int type, double value) {
        this.type = type;
        this.value = value;
    }

    public static LengthSpec percent(double value) {
        return new LengthSpec(2, value);
    }

    public static LengthSpec fixed(double points) {
        return new LengthSpec(3, points);
    }

    public boolean hasValue() {
        // Zero, negative values and NaN all give false.
        return value > 0;
    }

    public double getValue() {
        return value;
    }

    public boolean isAuto() {
        return type == 1;
    }

    public boolean isPercent() {
        return type == 2;
    }

    public boolean isFixed() {
        return type == 3;
    }
}
