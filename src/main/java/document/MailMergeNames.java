/** OOXML names of mail merge codes. */
package document;

import app.util.EnumNameMap;

public class MailMergeNames {
    /**
     * Codes are powers of two, matching MailMergeSettings.mainDocumentType.
     */
    public static final EnumNameMap DOCUMENT_TYPES = new EnumNameMap(1, "formLetters", 2, "mailingLabels", 4, "envelopes",
            8, "catalog", 16, "email", 32, "fax");
}
