// skeleton: generated from its uses
package app.util;

public class Logger {
    public static void log(java.lang.Exception p0) {}
}
