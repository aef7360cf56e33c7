package document;

public class ShapeContent extends ContentEncoder {
    public int contentKind;
    public ShapeContent cloneContent(boolean deep, CloneOptions options) {
        ShapeContent copy = new ShapeContent();
        copy.contentKind = contentKind;
        // The copy shares the owner; only the kind and the owner are carried over.
        copy.owner = owner;
        return copy;
    }
    public int getContentKind() { return contentKind; }
    /** Content laid out by text (kind 11, ink) takes its size from layout. */
    public boolean usesLayoutSize() {
        return contentKind == 11;
    }
}
