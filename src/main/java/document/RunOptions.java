package document;

/**
 * How a run of text is written: as special characters (value then holds the object's data offset or the
 * field's code type), as a field mark, or as a symbol character in its font.
 */
public class RunOptions {
    /**
     * All flags start false, value at 0 and the symbol fields empty, until a writer sets them.
     */
    public boolean special;
    public boolean hasObjectData;
    public boolean fieldStart;
    public boolean fieldMark;
    public int value;
    public char symbolChar;
    public String symbolFont;
}
