package document;

/**
 * A level of a list override: the number it starts at, whether it restarts numbering and whether it has its
 * own formatting (level, read when it has), and the code and trailer bytes stored with it.
 */
public class OverrideLevel {
    /**
     * Every field stays 0, null or false until it is read; level is read only when hasFormatting
     * is true.
     */
    public int startAt;
    public ListLevel level;
    public boolean restarts;
    public boolean hasFormatting;
    public int code;
    public int trailer;
}
