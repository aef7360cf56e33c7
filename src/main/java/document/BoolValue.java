/** A boolean attribute value; the two values are shared. */
package document;

public class BoolValue {
    public static final BoolValue TRUE = new BoolValue(true);
    public static final BoolValue FALSE = new BoolValue(false);
    public final boolean value;

    private BoolValue(boolean value) {
        this.value = value;
    }

    /**
     * Always returns one of the two shared instances, so == compares values.
     */
    public static BoolValue of(boolean value) {
        return value ? TRUE : FALSE;
    }
}
