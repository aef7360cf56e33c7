package document;

/** Reads character properties in the context (stream, names, fonts and version) of a Word file. */
public class CharacterReader {
    /**
     * Fixed for the reader's life; every read uses this file's context.
     */
    public final OleHeader context;

    public CharacterReader(OleHeader context) {
        this.context = context;
    }
}
