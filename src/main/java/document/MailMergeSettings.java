/** A document's mail merge settings (w:mailMerge); codes as ResourceTable.writeMailMerge names them. */
package document;

public class MailMergeSettings {
    /** 1 form letters, 2 mailing labels, 4 envelopes, 8 catalog, 16 email, 32 fax; 0 while unset. */
    public int mainDocumentType;
    public boolean linkToQuery;
    /** 0 text file, 1 database, 2 spreadsheet, 3 query, 4 ODBC, 5 native. */
    public int dataType;
    public String connectString;
    public String query;
    public String dataSource = "";
    public String headerSource = "";
    public boolean doNotSuppressBlankLines;
    /** 1 printer, 2 email, 4 fax. */
    public int destination;
    public String addressFieldName;
    public String mailSubject;
    public boolean mailAsAttachment;
    public boolean viewMergedData;
    public int activeRecord;
    /**
     * checkErrors starts at 2, not 0; dataSource and headerSource start empty, not null.
     */
    public int checkErrors = 2;
    public final OdsoSettings odso = new OdsoSettings();

    /** True while no main document type is set: there is nothing to write. */
    public boolean isDefault() {
        // Only the main document type is looked at; other fields set alone do not count.
        return mainDocumentType == 0;
    }
}
