package app.util;

/** Gives blocks of random bytes of a fixed length. */
public interface EntropySource {
    int getByteLength();

    /**
     * Each block is getByteLength bytes long.
     */
    byte[] getEntropy();
}
