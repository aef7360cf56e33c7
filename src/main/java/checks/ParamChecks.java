package checks;

/** Argument checks. */
public class ParamChecks {
    /** Throws a NullPointerException naming the parameter when the value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
