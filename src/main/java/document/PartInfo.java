package document;

import app.util.ByteSource;
import core.Iterable3;

/**
 * A part of a Word file kept beside its text: named by the file, its data is the stream (embedded parts) or
 * storage (linked parts) of that name; for the next part of the file, the document read into.
 */
public class PartInfo {
    public String name;
    public ByteSource data;
    /**
     * Set for linked parts, which are storages; data holds an embedded part's stream.
     */
    public Iterable3 storage;
    public Meta document;
}
