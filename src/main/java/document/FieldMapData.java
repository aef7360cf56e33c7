/** Maps a data source column to a mail merge field (w:fieldMapData); type 0 is a database column. */
package document;

public class FieldMapData {
    public int type;
    public String name;
    public String mappedName;
    /**
     * The index of the source column that this field maps to.
     */
    public int column;
    public int languageId;
    public boolean dynamicAddress;
}
