package document;

/** Gives the value of a document information field. */
public interface FieldEvaluator {
    /**
     * Builds the value from the settings and from the field's control, such as its argument.
     */
    FieldValue createValue(ChartSettings document, FieldControl control);
}
