package document;

/** What loading knows of the file: the version of the format that wrote it. */
public class LoadSettings {
    /**
     * Starts at 0; nothing in this class sets it.
     */
    public int version;
}
