package document;

import core.StorageEntry;

/** An embedded OLE object: the storage holding its data, with the object number or document it belongs to. */
public class ObjectPart {
    public final int id;
    public final Document document;
    public final StorageEntry storage;

    public ObjectPart(int id, StorageEntry storage) {
        this.id = id;
        // An object known by number has no document. The other constructor leaves id at 0.
        this.document = null;
        this.storage = storage;
    }

    public ObjectPart(Document document, StorageEntry storage) {
        this.id = 0;
        this.document = document;
        this.storage = storage;
    }
}
