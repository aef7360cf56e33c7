package keys;

import algorithms.AlgorithmIdent;

/** A digest value and the algorithm that made it. */
public class KeyPairData {
    public AlgorithmIdent algorithm;
    /**
     * Both fields start null. Nothing checks that the digest came from the algorithm.
     */
    public byte[] digest;
}
