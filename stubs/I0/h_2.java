/* Stand-in for kotlin's Intrinsics under a short name (outside code renamed in the build): hands on to the served kotlin-stdlib. */
package I0;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(java.util.Iterator value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k() {
        Intrinsics.throwNpe();
    }
}
