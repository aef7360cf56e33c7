package document;

import app.util.IntSparseMap;
import app.util.StyleIndex;

/**
 * What one import of lists from a source document into a destination carries between calls: the
 * list, override, style and picture bullet ids already mapped.
 */
public class ListCopyContext {
    public final Document sourceDocument;
    public final Document destDocument;
    public final int mode;
    /**
     * Kept in the context rather than per call, so a later call finds ids already mapped instead
     * of mapping them again.
     */
    public final IntSparseMap listMap = new IntSparseMap(0);
    public final IntSparseMap overrideMap = new IntSparseMap(0);
    public final IntSparseMap pictureBulletMap = new IntSparseMap(0);
    /**
     * Style mapping, carried across calls like the id maps.
     */
    public final StyleIndex styleMap = new StyleIndex();
    /** An override that is always copied, never matched to an equivalent one. */
    public int forcedOverrideId;

    public ListCopyContext(Document sourceDocument, Document destDocument, int mode) {
        this.sourceDocument = sourceDocument;
        this.destDocument = destDocument;
        this.mode = mode;
    }
}
