package drawing;

import document.BlipStore;
import document.DrawingRecord;
import document.Meta;
import java.util.HashMap;

/**
 * Entries that are read together. For a Word file's range bookmarks: their names, other names, the
 * start and end tables and the links between them. For a drawing: the document (also as the DrawingContext
 * document FrameTaskHolder builds shapes for), its blip store and drawing record, and the connections between
 * shapes by id.
 */
public class EntryContext extends DrawingContext {
    public Object names;
    public Object altNames;
    public Object starts;
    public Object ends;
    public Object connections;
    public Meta owner;
    public BlipStore blipStore;
    public DrawingRecord drawing;

    /**
     * Leaves every field null, the connection map included.
     */
    public EntryContext() {
    }

    public EntryContext(Meta owner, BlipStore blipStore, DrawingRecord drawing) {
        this.owner = owner;
        // The owner is also the DrawingContext document, so code that sees only DrawingContext
        // reaches it.
        document = owner;
        this.blipStore = blipStore;
        this.drawing = drawing;
        // Each context gets its own empty map, keyed by shape id.
        connections = new HashMap<Integer, Integer>();
    }
}
