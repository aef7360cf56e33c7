/** A key of a KeyTable; keys holding equal values are equal. */
package app.util;

import java.util.Objects;

public final class HashKey {
    public final Object value;

    public HashKey(Object value) {
        this.value = value;
    }

    public static boolean areEqual(HashKey a, HashKey b) {
        // Two null keys are equal; a null and a non-null key are not.
        return a == b || a != null && a.equals(b);
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by the held value alone and matches hashCode, so HashKeys work as map
        // keys.
        return other instanceof HashKey && Objects.equals(((HashKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
