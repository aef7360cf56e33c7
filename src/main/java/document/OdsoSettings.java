/** Office data source settings of a mail merge (w:odso). */
package document;

import java.util.ArrayList;

public class OdsoSettings {
    public String udl;
    public String table;
    public String source;
    public int columnDelimiter;
    public boolean firstRowHeader;
    /** 0 text, 1 database, 2 address book, 3 document1, 4 document2, 5 native, 6 email, 7 none, 8 legacy, 9 master. */
    public int type = 7;
    /**
     * Final: callers fill these lists in place rather than replace them.
     */
    public final FieldMaps fieldMapping = new FieldMaps();
    /** The RecipientData entries, in order. */
    public final ArrayList recipients = new ArrayList();

    /** The field mappings (FieldMapData), in order. */
    public static class FieldMaps {
        public final ArrayList entries = new ArrayList();
    }
}
