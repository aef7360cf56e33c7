package document;

/** Keeps the result a field shows now as its record in the update state, and gives that result. */
public class FieldRecordBuilder {
    private final BaseSpecifier field;

    public FieldRecordBuilder(BaseSpecifier field) {
        this.field = field;
    }

    public ContentEncoder build() {
        // Each call adds a record, so building twice leaves two records for the field.
        ContentEncoder result = field.createFunction();
        field.getState().records.add(new FieldRecord(field.getHost(), result));
        return result;
    }
}
