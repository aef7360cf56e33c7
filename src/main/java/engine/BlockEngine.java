/* Plain stand-in: first-commit code (CbcBlockCipher) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package engine;

public class BlockEngine {
    public void init(boolean p0, cipher.CipherParams p1) {}
    public void processBlock(int p0, int p1, byte[] p2, byte[] p3) {}
}
