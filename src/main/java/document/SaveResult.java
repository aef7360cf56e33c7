package document;

/** What a save made: the content type of the file written. */
public class SaveResult {
    /**
     * Final: set once by the constructor.
     */
    public final String contentType;

    public SaveResult(String contentType) {
        this.contentType = contentType;
    }
}
