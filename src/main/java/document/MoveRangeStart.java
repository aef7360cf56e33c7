// skeleton: generated from its uses
package document;

public class MoveRangeStart {
    public java.lang.String author;
    public int columns;
    public util.DateTime date;
    public int id;
    public java.lang.String name;

}
