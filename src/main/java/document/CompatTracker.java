package document;

/**
 * What a document read needs to be written back alike: its OOXML flavour (mode 2 strict, else
 * transitional) and whether it uses the Word 2010 and later extensions.
 */
public class CompatTracker {
    public int mode;
    public boolean extended;

    /**
     * This only sets the flag; nothing in this class clears it again.
     */
    public void markExtended() {
        extended = true;
    }
}
