// skeleton: generated from its uses
package crypto.signature;

public class d {
    public d() { }
    public d(Object p0) { }

    public java.security.MessageDigest createDigest(algorithm.AlgorithmIdent p0) { return null; }
}
