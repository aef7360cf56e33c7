package document;

/** One dimension of a series' data (categories, values, bubble sizes): the reference read for it and its points. */
public class DataDimension {
    public final AxisModel ref;

    /**
     * Without a reference, a new empty AxisModel is used; isEmpty and axis both work on ref.
     */
    public DataDimension() {
        this(new AxisModel());
    }

    public DataDimension(AxisModel ref) {
        this.ref = ref;
    }

    public boolean isEmpty() {
        return ref.isEmpty();
    }

    public AxisModel axis() {
        return ref;
    }
}
