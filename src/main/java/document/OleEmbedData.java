package document;

/** An embedded OLE object's data: its storage and, from a Word file's object pool, its object id (0 when kept in the data stream). */
public class OleEmbedData extends OleData {
    public int objectId;
    public app.util.Storage storage;

    /**
     * Leaves objectId 0 and storage null.
     */
    public OleEmbedData() {
    }

    public OleEmbedData(int objectId, app.util.Storage storage) {
        this.objectId = objectId;
        this.storage = storage;
    }
}
