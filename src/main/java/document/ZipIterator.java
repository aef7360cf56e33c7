package document;

/** An annotation read into a story's content: the properties it stands by, its id and its kind. */
public final class ZipIterator {
    public final ListNumbering properties;
    public final int id;
    public final int kind;

    /**
     * The fields are final, set only here and never reassigned.
     */
    public ZipIterator(ListNumbering properties, int id, int kind) {
        this.properties = properties;
        this.id = id;
        this.kind = kind;
    }
}
