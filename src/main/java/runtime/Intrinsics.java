// skeleton: generated from its uses
package runtime;

public class Intrinsics {
    public static void checkParameterNotNull(connection.ConnectionPool p0, java.lang.String p1) {}
    public static void checkValueNotNull(Object p0, java.lang.String p1) {}
    public static void throwNpe() {}
}
