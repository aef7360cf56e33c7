/** Appends several strings in one call. */
package app.util;

public class Appender {
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // A null string is appended as the text null, as StringBuilder does.
        builder.append(a).append(b).append(c).append(d);
    }
}
