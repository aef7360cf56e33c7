// skeleton: generated from its uses
package engine;

public class BlockEngine {
    public void init(boolean p0, cipher.CipherParams p1) {}
    public void processBlock(int p0, int p1, byte[] p2, byte[] p3) {}
}
