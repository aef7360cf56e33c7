package document;

public class Format {
    public Values values;
    /** The number format code of the values. */
    public String formatCode;

}
