// skeleton: generated from its uses
package checks;

public class ParamChecks {
    public static void checkNotNull(Object p0, java.lang.String p1) {}
}
