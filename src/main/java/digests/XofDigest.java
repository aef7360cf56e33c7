// skeleton: generated from its uses
package digests;

public class XofDigest {
    public void doFinal(byte[] p0) {}
    public int getDigestSize() { return 0; }
}
