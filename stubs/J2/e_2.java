/* Stand-in for a signature verifier under a short name (outside code renamed in the build): verifies with java.security's Signature. */
package J2;

import java.security.Signature;
import java.security.SignatureException;

public class e_2 {
    /** The Signature, fed with the data before h is called. */
    public Object e_2;

    public e_2() {
    }

    public e_2(Signature signature) {
        this.e_2 = signature;
    }

    /** True when the signature bytes match the data fed so far. */
    public boolean h(byte[] signatureBytes) {
        try {
            return ((Signature) e_2).verify(signatureBytes);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }
}
