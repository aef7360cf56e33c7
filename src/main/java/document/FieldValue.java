/** The result of evaluating a field; getValue gives its text. */
package document;

public class FieldValue extends ContentEncoder {
    /**
     * Null until it is set, and getValue gives it as it is.
     */
    public String value;

    public String getValue() {
        return value;
    }
}
