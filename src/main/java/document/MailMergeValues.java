package document;

import app.util.NameIndex;

/** Values of mail merge settings as written in OOXML and in the older names; MailMergeReader switches on these indexes. */
public final class MailMergeValues {
    /**
     * Both spellings of a value, such as formLetters and form-letters, are listed.
     */
    public static final NameIndex NAMES = new NameIndex(new String[] {
        "catalog", "email", "envelopes", "fax", "formLetters", "form-letters", "mailingLabels", "mailing-labels",
        "newDocument", "new-document", "printer", "database", "Access", "native", "ODSO", "odbc", "ODBC",
        "query", "QT", "spreadsheet", "Excel", "textFile", "file", "addressBook", "document1", "document2",
        "legacy", "master", "text", "dbColumn", "db-column"});
}
