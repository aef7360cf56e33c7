package document;

/** A header or footer slot of a section, by the type id of its part. */
public enum HeaderKey {
    HEADER_EVEN, HEADER_PRIMARY, FOOTER_EVEN, FOOTER_PRIMARY, HEADER_FIRST, FOOTER_FIRST;

    public static HeaderKey fromId(int typeId) {
        // The constant order must follow the type ids. An id outside 0 to 5 throws.
        return values()[typeId];
    }
}
