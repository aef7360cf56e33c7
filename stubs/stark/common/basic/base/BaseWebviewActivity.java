// skeleton: generated from its uses
package stark.common.basic.base;

public class BaseWebviewActivity {
    public static void open(android.content.Context p0, java.lang.String p1, java.lang.String p2) {}
}
