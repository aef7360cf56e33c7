/*
 * Holds a table count and a version, both zero at construction.
 */
package document;

public class TableHeader {
    public int numTables;
    public int version;

    public TableHeader() { }

}
