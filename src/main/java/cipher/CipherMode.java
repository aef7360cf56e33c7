// skeleton: generated from its uses
package cipher;

public interface CipherMode {
    int getBlockSize();
    void init(boolean p0, cipher.CipherParams p1);
    int processBlock(int p0, int p1, byte[] p2, byte[] p3);
}
