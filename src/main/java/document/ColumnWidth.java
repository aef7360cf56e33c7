package document;

/** One text column of a section: its width and the space after it, in twips. */
public class ColumnWidth {
    public int width;
    /**
     * Both start at zero; nothing here checks that they are not negative.
     */
    public int space;
}
