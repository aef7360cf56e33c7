/** The macros of a Word file: its "Macros" storage, kept as loaded, and the command data that goes with it. */
package document;

import util.OleStorage;

public class Macros {
    public final OleStorage storage;
    public final byte[] commands;

    /**
     * The storage and command bytes are kept as given, not copied.
     */
    public Macros(OleStorage storage, byte[] commands) {
        this.storage = storage;
        this.commands = commands;
    }

    public OleStorage getStorage() {
        return storage;
    }
}
