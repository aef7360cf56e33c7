// skeleton: generated from its uses
package document;

public class Signer {
    public Object digest(int p0, byte[] p1) { return null; }
    public void init(boolean p0, app.util.CipherParameters p1) {}
}
