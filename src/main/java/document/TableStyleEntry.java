package document;

/**
 * An OpenDocument table style: its display name, parent, alignment (0 left, 1 center, 2 right,
 * or margins), width (unset until given) and writing mode, with its margins.
 */
public class TableStyleEntry extends StyleEntry {
    public String displayName;
    public String parentRef;
    public int alignment;
    public boolean hasMargins;
    /**
     * NaN marks a width not yet given.
     */
    public Length width = new Length(Double.NaN);
    public String writingMode;
    /**
     * Final, so margins are set in place.
     */
    public final Props margins = new Props();
}
