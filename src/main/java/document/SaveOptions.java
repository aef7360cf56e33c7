package document;

/**
 * The defaults are a Word document, not strict, with kept table data and picture bullets written.
 */
public class SaveOptions {
    public WordVersionInfo versionInfo;
    /** The format saved: 10 a Word document, 11 a Word template. */
    public int saveFormat = 10;
    /** Whether the file keeps the strict form of its markup. */
    public boolean strict;
    /** Whether table-stream data kept from a loaded file is written back. */
    public boolean exportExtraInfo = true;
    /** Whether the picture bullets of lists are written, bookmarked at the document's end. */
    public boolean exportPictureBullets = true;

    public int getSaveFormat() {
        return saveFormat;
    }
}
