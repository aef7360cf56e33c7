package document;

/** The field being evaluated, as its evaluator sees it. */
public interface FieldControl {
    /** The argument of the field code, or null when it has none. */
    String getArgument();
}
