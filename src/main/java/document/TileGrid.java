package document;

/**
 * Run formatting by key (see RunSet) as a document builder, a run element or a paragraph mark
 * holds it, resolving unset keys through DEFAULT; also a shape's style sheet.
 */
public class TileGrid extends RunSet {
    /** The run defaults: the default paragraph font style (50) and 10pt, in half points (190). */
    public static final TileGrid DEFAULT = new TileGrid();

    static {
        // Key 50 takes 10 and key 190 takes 20 half points, that is 10pt.
        DEFAULT.put(50, 10);
        DEFAULT.put(190, 20);
    }

    public AnchorRef anchor;
    public ColorSet colors;
    public StyleSet primaryStyle;
    public StyleSet secondaryStyle;
    public ColorSet styles;
    public app.util.BoxBounds textBounds;
    /** Flags of the run's revision state, as the run element sets them. */
    public int flags;

    public TileGrid() { }

    /** A grid holding copies of the values of the properties. */
    public TileGrid(GridComparer properties) {
        properties.deepCopy().copyTo(this, null);
    }

    @Override
    public GridComparer getDefaults() {
        // DEFAULT has no defaults of its own, which ends the lookup chain; every other grid falls
        // back to DEFAULT.
        return this == DEFAULT ? null : DEFAULT;
    }

    public AnchorRef getAnchor() { return anchor; }
    public ColorSet getColors() { return colors; }
    public StyleSet getPrimaryStyle() { return primaryStyle; }
    public StyleSet getSecondaryStyle() { return secondaryStyle; }
    public ColorSet getStyles() { return styles; }
    public app.util.BoxBounds getTextBounds() { return textBounds; }

    public void setStyleIndex(int index) {
        // Sets key 50, the key DEFAULT fills with 10.
        put(50, index);
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Accepts the tracked formatting change: the revision (10010) is dropped. */
    public void commit() {
        remove(10010);
    }

    /** Gives target every value set here that it does not set itself; keys limits them (null: all). */
    public void arrange(TileGrid target, int[] keys) {
        for (Integer key : values.keySet()) {
            // Keys the target already sets are left alone; keys null gives every key, and an empty
            // array gives none.
            if (!target.contains(key) && (keys == null || java.util.Arrays.stream(keys).anyMatch(k -> k == key))) {
                target.put(key, get(key));
            }
        }
    }

    public void arrange(ShapeNode shape, int[] keys) {
        // The same rule, with the shape's style sheet as the target.
        arrange(shape.styleSheet, keys);
    }
}
