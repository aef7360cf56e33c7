// skeleton: generated from its uses
package app.nativead;

public class AdLogger {
    public static app.nativead.Logger logger;

}
