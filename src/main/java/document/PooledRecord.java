package document;

import java.util.Arrays;

/**
 * A record that can be shared through a pool: equal records stand for one. Subclasses write their
 * fields in a fixed order through writeFields, which gives the hash that pooling relies on.
 */
public abstract class PooledRecord {
    public final RecordPool pool;
    /** A frozen record is used as it is and never pooled. */
    public boolean frozen;
    private int hash;

    protected PooledRecord(RecordPool pool) {
        this.pool = pool;
    }

    public abstract void writeFields();

    public final void writeInt(int value) {
        // Order matters: writing a then b gives a different hash from b then a.
        hash = hash * 31 + value;
    }

    public final void writeBoolean(boolean value) {
        writeInt(value ? 1 : 0);
    }

    public final void writeInts(int[] values) {
        writeInt(Arrays.hashCode(values));
    }

    public final void writeRecord(PooledRecord record) {
        // A nested record is hashed through its own writeFields; null counts as 0.
        writeInt(record == null ? 0 : record.hashCode());
    }

    public final boolean isSameType(Object other) {
        // Exact class match: a subclass is never the same type.
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Reset on each call, so the hash always reflects the current fields.
        hash = 17;
        writeFields();
        return hash;
    }
}
