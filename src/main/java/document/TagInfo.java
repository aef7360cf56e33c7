package document;

/** The attributes of an annotation element: its id, its type name and the kind the name stands for. */
public final class TagInfo {
    public final int id;
    public final String name;
    /** The position of the type name in ElementHandlers.tagNames, -1 when not known. */
    public final int kind;

    public TagInfo(ParseCursor cursor) {
        id = IntValueParser.parse(cursor.attribute("id", null));
        name = cursor.attribute("type", null);
        // With no type attribute, kind is -1 without a lookup.
        kind = name == null ? -1 : ElementHandlers.tagNames.indexOf(name);
    }

    /** An annotation needs a type and a readable id. */
    public boolean isValid() {
        // An id below 0 counts as unreadable; kind is not checked, so a type name outside tagNames
        // still passes.
        return name != null && id >= 0;
    }
}
