package document;

/**
 * A box edge as margins collapse over it: its value, and mode 0 (the edge separates, as a border
 * does), 1 (it collapses with the enclosing edge) or 2 (collapsing stops here; flag tells whether
 * the margins collected so far collapse away).
 */
public final class EdgeSpec {
    public final EdgeValue value;
    public final int mode;
    public final boolean flag;

    /**
     * Private, so every instance comes through create.
     */
    private EdgeSpec(EdgeValue value, int mode, boolean flag) {
        this.value = value;
        this.mode = mode;
        this.flag = flag;
    }

    /**
     * Neither the mode nor the value is checked; a null value is kept as is.
     */
    public static EdgeSpec create(EdgeValue value, int mode, boolean flag) {
        return new EdgeSpec(value, mode, flag);
    }
}
