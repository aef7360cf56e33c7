/* Counts of device-identifier queries (OAID, VAID, AAID) by outcome, reported in batches by TimeUpdateTask kind 8. */
package identifier;

import app.callbacks.CallbackHub;

/**
 * Every count is static, so all callers share one set. Nothing here resets them between reports.
 */
public class IdentifierStats {
    public static int aaidFailCount;
    public static int aaidNullCount;
    public static int aaidQueryCount;
    public static int aaidSuccessCount;
    /** Holds the Context the report is inserted through. */
    public static CallbackHub callbackHub;
    public static int oaidFailCount;
    public static int oaidNullCount;
    public static int oaidQueryCount;
    public static int oaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidNullCount;
    public static int vaidQueryCount;
    public static int vaidSuccessCount;

    /** One identifier's counts as the report's value, e.g. "5;3;1;1" (queries;successes;failures;nulls). */
    public static String formatStats(IdentifierStats stats, int queryCount, int successCount, int failCount, int nullCount) {
        // Written in argument order and not checked, so a negative count goes out as it is.
        return queryCount + ";" + successCount + ";" + failCount + ";" + nullCount;
    }
}
