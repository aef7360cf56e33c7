/** OOXML names of mail merge codes. */
package document;

import app.util.EnumNameMap;

public class MailMergeNames {
    /**
     * The codes are powers of two from 1 to 32, matching mainDocumentType. An unknown code falls
     * back to the caller's default.
     */
    public static final EnumNameMap DOCUMENT_TYPES = new EnumNameMap(1, "formLetters", 2, "mailingLabels", 4, "envelopes",
            8, "catalog", 16, "email", 32, "fax");
    /**
     * Codes 0 to 5, as in dataType.
     */
    public static final EnumNameMap DATA_TYPES = new EnumNameMap(0, "textFile", 1, "database", 2, "spreadsheet",
            3, "query", 4, "odbc", 5, "native");
}
