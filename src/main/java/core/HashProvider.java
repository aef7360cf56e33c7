package core;

/** Gives the hash algorithm that an encryption uses. */
public class HashProvider {
    public final HashAlgorithm algorithm;

    public HashProvider(HashAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
