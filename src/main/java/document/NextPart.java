package document;

/** The next part of a Word file (its glossary document), read with the version and language of its FIB. */
public class NextPart {
    public final Document document;
    public final int version;
    public final int languageId;
    public final ParentRef logger;

    /**
     * Only holds the values; version and languageId are kept as given.
     */
    public NextPart(Document document, int version, int languageId, ParentRef logger) {
        this.document = document;
        this.version = version;
        this.languageId = languageId;
        this.logger = logger;
    }
}
