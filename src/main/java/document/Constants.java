package document;

import app.util.IntSparseMap;

/** Shared tables of the book writer. */
public final class Constants {
    /**
     * Private, so the class is never instantiated; only its static table is used.
     */
    private Constants() {
    }

    /** Ints by int key, shared by the writers. */
    public static final IntSparseMap SPARSE_MAP = new IntSparseMap();
}
