package document;

/** The type tag of a property-set value, a VARENUM code. */
public final class VariantType {
    public final int code;

    public VariantType(int code) {
        this.code = code;
    }

    /**
     * Two tags are equal when their codes match, which lets them serve as map keys.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof VariantType && ((VariantType) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
