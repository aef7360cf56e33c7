/*
 * Holds public author, date, id, name and column count fields only.
 */
package document;

public class MoveRangeStart {
    public String author;
    public int columns;
    public util.DateTime date;
    public int id;
    public String name;

}
