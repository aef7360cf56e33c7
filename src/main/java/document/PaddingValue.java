package document;

/** A pair of amounts in twips under one key; a shared one may not be changed in place. */
public class PaddingValue implements GridComparer.Shared {
    public int left;
    public int right;
    public boolean shared;

    public PaddingValue(int left, int right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Call this before changing left or right; once share has run, it always throws.
     */
    public void ensureWritable() {
        if (shared) {
            throw new IllegalStateException("The value is shared and cannot be changed.");
        }
    }

    @Override
    public PaddingValue copy() {
        return new PaddingValue(left, right);
    }

    @Override
    public void share() {
        shared = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValue && ((PaddingValue) other).left == left && ((PaddingValue) other).right == right;
    }

    @Override
    public int hashCode() {
        return left * 397 ^ right;
    }
}
