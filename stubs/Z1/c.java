/* Stand-in for BouncyCastle's Digest under its minified name. */
package Z1;

public interface c extends org.bouncycastle.crypto.Digest {
}
