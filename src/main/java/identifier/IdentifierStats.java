/* Plain stand-in: first-commit code (TimeUpdateTask) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package identifier;

public class IdentifierStats {
    public static int aaidFailCount;
    public static int aaidNullCount;
    public static int aaidQueryCount;
    public static int aaidSuccessCount;
    public static app.callbacks.CallbackHub callbackHub;
    public static int oaidFailCount;
    public static int oaidNullCount;
    public static int oaidQueryCount;
    public static int oaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidNullCount;
    public static int vaidQueryCount;
    public static int vaidSuccessCount;

    public static java.lang.Boolean formatStats(identifier.IdentifierStats p0, int p1, int p2, int p3, int p4) { return null; }
}
