package document;

/** A plex of text positions read for a document whose text is in pieceCount pieces. */
public class CpIndexTable extends Plc {
    /**
     * Zero until the reader sets it.
     */
    public int pieceCount;

    public CpIndexTable(int itemSize, int kind) {
        super(itemSize, kind);
    }
}
