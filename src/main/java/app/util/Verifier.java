// skeleton: generated from its uses
package app.util;

public interface Verifier {
    int getByteLength();
    byte[] getEntropy();
    void init(boolean p0, app.util.CipherParameters p1);
    void update(byte[] p0, int p1, int p2);
    boolean verifySignature(byte[] p0);
    void writeByte(byte p0);
}
