package document;

/** A plex whose items stand with their positions: runs of properties (kinds 9 and 10), references and marks. */
public class PlexList extends Plex {
    public PlexList(int dataSize) {
        // Kind 1 unless one is given.
        this(dataSize, 1);
    }

    public PlexList(int dataSize, int kind) {
        super(dataSize, kind);
    }
}
