package document;

public class ListLevel {
    public int numberFormat;
    public Object spacing;
    public ListLevel() { }
    /** A list level of the number format, with its spacing. */
    public ListLevel(int numberFormat, Object spacing) {
        this.numberFormat = numberFormat;
        this.spacing = spacing;
    }

}
