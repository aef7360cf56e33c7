package document;

/** Values as VML attribute text: true is "t" (or "true" in long form), false "f". */
public final class ValueConverter {
    public static String toStringValue(Object value, boolean longForm) {
        // Only Boolean.TRUE counts as true; null and any other object write false.
        boolean set = Boolean.TRUE.equals(value);
        return longForm ? String.valueOf(set) : set ? "t" : "f";
    }

    public static String toText(Object value) {
        // Anything but a Boolean goes through String.valueOf, so null becomes "null".
        return value instanceof Boolean ? toStringValue(value, false) : String.valueOf(value);
    }
}
