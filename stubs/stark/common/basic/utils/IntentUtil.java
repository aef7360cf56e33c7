// skeleton: generated from its uses
package stark.common.basic.utils;

public class IntentUtil {
    public static void shareText(android.content.Context p0, java.lang.String p1) {}
}
