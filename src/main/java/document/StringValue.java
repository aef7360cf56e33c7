package document;

/** A field result that is plain text. */
public class StringValue extends FieldValue {
    /** The field the text is the result of, or null. */
    public BaseSpecifier field;

    public StringValue(String text) {
        // With this constructor, field stays null.
        value = text;
    }

    public StringValue(BaseSpecifier field, String text) {
        this(text);
        this.field = field;
    }
}
