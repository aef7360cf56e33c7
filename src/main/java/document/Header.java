package document;

/** The header of an Escher record: its type and its instance (a count or kind, by record type). */
public class Header {
    public int instance;
    /**
     * The record type, by which instance is read.
     */
    public int typeCode;
}
