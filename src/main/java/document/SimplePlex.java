package document;

/** A plex whose entries are written as they are, one per position (bookmark, permission and story tables). */
public class SimplePlex extends Plex {
    public SimplePlex(int dataSize, int kind) {
        // dataSize and kind pass to Plex unchanged.
        super(dataSize, kind);
    }
}
