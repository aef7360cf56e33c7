package document;

/** The namespace part of a selector: a prefix to write and the namespace matched (null: any). */
public final class NameMatcher {
    public final String prefix;
    public final String namespace;

    public NameMatcher(String prefix, String namespace) {
        this.prefix = prefix;
        this.namespace = namespace;
    }

    /** The name with its namespace prefix, "prefix|name"; the given prefix wins over this one's. */
    public String qualify(String name, String prefix) {
        // A non-null prefix argument wins, even an empty one.
        String p = prefix != null ? prefix : this.prefix;
        // With no prefix on either side the name is left bare; an empty prefix gives "|name".
        return p == null ? name : p + "|" + name;
    }
}
