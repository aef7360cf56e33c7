package document;

/** Applies property lists to paragraph properties (target) through its reader: each sprm keyed by its code. */
public class PropertyApplier implements PropertyReader.Sink {
    public final OleHeader context;
    public ParagraphProps target;
    public PropertyReader reader;

    public PropertyApplier(OleHeader context) {
        this.context = context;
    }

    @Override
    public void put(int sprm, Object operand) {
        // A later sprm with the same code overwrites an earlier one; target must be set first.
        target.set(sprm, operand);
    }
}
