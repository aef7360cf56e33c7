package document;

/** The result of a field that could not be evaluated: its text is the error message. */
public class FieldError extends FieldValue {
    public final BaseSpecifier field;

    /**
     * field cannot be changed after this.
     */
    public FieldError(BaseSpecifier field, String message) {
        this.field = field;
        this.value = message;
    }
}
