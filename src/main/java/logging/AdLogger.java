// skeleton: generated from its uses
package logging;

public class AdLogger {
    public static void log(java.lang.String p0) {}
}
