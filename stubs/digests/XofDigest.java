/* Stand-in for BouncyCastle's extendable-output digest type under a renamed name. */
package digests;

public interface XofDigest {
    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out);

    int getDigestSize();
}
