package document;

/** Holds an int value read as flags and kept under a type. */
public interface ValueHolder {
    int getFlags(int paraFlags);

    void setValue(int value);

    /**
     * Maps a type to the type the value is kept under.
     */
    int normalizeType(int type);
}
