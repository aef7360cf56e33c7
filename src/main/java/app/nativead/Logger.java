// skeleton: generated from its uses
package app.nativead;

public class Logger {
    public void log(java.lang.String p0) {}
}
