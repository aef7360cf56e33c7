// skeleton: generated from its uses
package common;

public class NativeAdLoader {
    public static common.Message buildMessage(int p0, java.lang.String p1, java.lang.String p2) { return null; }
}
