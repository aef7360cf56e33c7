/*
 * A final record that always reports kind zero and passes its id, offset, size and flags unchanged
 * to the base record.
 */
package document;

public final class DefaultRecord extends BaseRecord {

    @Override
    public final int getKind() {
        return 0;
    }

    public DefaultRecord(int id, int offset, String size, String flags) {

        super((int) id, (int) offset, size, flags);

    }
}
