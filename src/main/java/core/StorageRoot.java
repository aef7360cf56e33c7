package core;

import app.util.Guid;

/** The root storage of a compound file, marked with the class id of the object it holds. */
public class StorageRoot extends StorageEntry {
    public StorageRoot(Guid classId) {
        super("Root Entry");
        this.classId = classId;
    }
}
