package app.util;

/** The text a pattern matched, empty when it matched nothing, and where it starts (-1 when nothing matched). */
public class RegexMatch {
    public final String value;
    public final int index;

    public RegexMatch(String value, int index) {
        this.value = value;
        this.index = index;
    }

    public String getValue() {
        return value;
    }

    public int getLength() {
        // Zero both for no match and for an empty match; check index to tell them apart.
        return value.length();
    }
}
