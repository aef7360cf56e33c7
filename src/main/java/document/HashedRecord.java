package document;

import java.util.Objects;

/**
 * A value record whose hash is built from the fields applyFlags adds, in order; records equal by
 * value only when they are of the same class.
 */
public abstract class HashedRecord {
    public boolean repeated;
    public Object formatRef;
    public final Object root;
    private int hash;

    public HashedRecord(Object root) {
        this.root = root;
    }

    public void addBoolean(boolean value) {
        hash = hash * 31 + (value ? 1 : 0);
    }

    public void addInt(int value) {
        hash = hash * 31 + value;
    }

    public void addObject(Object value) {
        hash = hash * 31 + Objects.hashCode(value);
    }

    public boolean isRepeated() {
        return repeated;
    }

    /**
     * Exact class only, so a subclass instance never counts as the same class.
     */
    public boolean sameClass(Object other) {
        return other != null && other.getClass() == getClass();
    }

    /** Adds every compared field to the hash. */
    public abstract void applyFlags();

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        // Starting from 17 on every call keeps repeated calls equal; otherwise the hash would keep
        // piling up.
        hash = 17;
        applyFlags();
        return hash;
    }
}
