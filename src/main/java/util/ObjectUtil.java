package util;

import java.util.Objects;

/** Null-safe equality of property values. */
public class ObjectUtil {
    public static boolean areEqual(document.PropertyValue a, document.PropertyValue b) {
        // Two nulls are equal; otherwise a.equals(b) decides.
        return Objects.equals(a, b);
    }
}
