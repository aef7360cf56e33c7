/*
 * Compares two values by Objects.equals, so two nulls count as equal.
 */
package app.util;

import java.util.Objects;

/** Null-safe equality. */
public class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
