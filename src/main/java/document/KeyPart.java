package document;

/** An id that is one part of a compound key; parts with the same id are equal. */
public final class KeyPart {
    public final int id;

    public KeyPart(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPart && ((KeyPart) other).id == id;
    }

    @Override
    public int hashCode() {
        // The id is the hash, so equal parts hash alike in hash maps.
        return id;
    }
}
