/*
 * Holds two long values for an Escher record: packed and value.
 */
package document;

public class PositionRecord extends EscherRecord {
    public long packed;
    public long value;

    public PositionRecord() { }

}
