package document;

/** The plex of the header stories (PlcfHdd): where each header or footer starts, with no data. */
public class HeaderPlex extends Plex {
    public HeaderPlex(int dataSize, int kind) {
        // Hands both values to the plex unchanged.
        super(dataSize, kind);
    }
}
