/*
 * Composite key of three parts that compares each part with MapPutter.areEqual and mixes their
 * hash codes with the multiplier 397, counting a null part as hash 0. Only another TripleKey
 * instance can compare equal.
 */
package document;

import app.util.MapPutter;

public final class TripleKey {

    public final ResultBuilder firstPart;
    public final KeyPart secondPart;
    public final ShapeSize thirdPart;

    public TripleKey(ResultBuilder firstPart, KeyPart secondPart, ShapeSize thirdPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other.getClass() != TripleKey.class) {
            return false;
        }
        TripleKey key = (TripleKey) other;
        return MapPutter.areEqual(this.firstPart, key.firstPart)
                && MapPutter.areEqual(this.secondPart, key.secondPart)
                && MapPutter.areEqual(this.thirdPart, key.thirdPart);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        ResultBuilder first = this.firstPart;
        int partHash;
        if (first != null) {
            partHash = first.hashCode();
        } else {
            partHash = 0;
        }

        // Combines the parts as ((h1 * 397) ^ h2) * 397 ^ h3; for part hashes 1, 2 and 3: 1 * 397
        // = 397, 397 ^ 2 = 399, 399 * 397 = 158403, and 158403 ^ 3 = 158400.
        int result = partHash * 397;
        KeyPart second = this.secondPart;
        if (second != null) {
            partHash = second.hashCode();
        } else {
            partHash = 0;
        }

        result = (result ^ partHash) * 397;
        ShapeSize third = this.thirdPart;
        if (third != null) {
            hash = third.hashCode();
        }

        return result ^ hash;
    }
}
