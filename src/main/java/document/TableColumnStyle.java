package document;

/** A table column style: its width, its relative width (Integer.MIN_VALUE when none) and whether the width is optimal (1). */
public class TableColumnStyle extends StyleEntry {
    public int columns;
    /**
     * Integer.MIN_VALUE marks that no relative width was given.
     */
    public int widthHint = Integer.MIN_VALUE;
    public byte hasBreak;
}
