package document;

/**
 * A level of a list: its number format and, read from a Word file, its index in the list, the style linked
 * to it, the number it starts at, alignment, the character after the number (follow), the number text
 * (level placeholders are the characters 0 to 8) and the run and paragraph property lists of the number.
 */
public class ListLevel {
    public int numberFormat;
    public Object spacing;
    public Document document;
    public int level;
    /**
     * 12287 means no linked style, as in ListDefaults.
     */
    public int styleIndex = 12287;
    /**
     * Numbering starts at 1 unless the file gives another start.
     */
    public int startAt = 1;
    public int alignment;
    public int flags;
    public int follow;
    public String text = "";
    public byte[] runProperties;
    public byte[] paragraphProperties;

    /** A list level of the number format, with its spacing. */
    public ListLevel(int numberFormat, Object spacing) {
        this.numberFormat = numberFormat;
        this.spacing = spacing;
    }

    public ListLevel(Document document, int level) {
        this.document = document;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }
}
