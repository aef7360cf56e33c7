/* Stand-in for BouncyCastle's AlgorithmIdentifier under its minified name: the algorithm and its parameters. */
package R1;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import q1.l_2;
import q1.n_2;

public class a_2 {
    public final n_2 a;
    public final l_2 b;

    public a_2(AlgorithmIdentifier identifier) {
        a = new n_2(identifier.getAlgorithm().getId());
        b = identifier.getParameters() == null ? null : l_2.of(identifier.getParameters());
    }

    public a_2(n_2 algorithm) {
        a = algorithm;
        b = null;
    }
}
