package document;

/** The drawing group of a document: its settings and the store of the pictures its shapes use. */
public class DrawingGroupContainer extends EscherContainer {
    public BlipStore getBlipStore() {
        // The cast fails unless findChild gives back a BlipStore or null.
        return (BlipStore) findChild(BlipStore.class);
    }
}
