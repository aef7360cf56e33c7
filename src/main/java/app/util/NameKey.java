package app.util;

import java.util.Locale;

/** A name as a key: names that differ only in case are the same key. */
public class NameKey {
    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    public static boolean keysEqual(NameKey a, NameKey b) {
        return a == null ? b == null : b != null && (a.name == null ? b.name == null : a.name.equalsIgnoreCase(b.name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameKey && keysEqual(this, (NameKey) other);
    }

    @Override
    public int hashCode() {
        // The hash ignores case like equals, and the root locale keeps it from changing with the
        // default locale.
        return name == null ? 0 : name.toUpperCase(Locale.ROOT).hashCode();
    }
}
