/*
 * An Escher record that holds a shape id and an integer value.
 */
package document;

public class FlagRecord extends EscherRecord {
    public int shapeId;
    public int value;

    public FlagRecord() { }

}
