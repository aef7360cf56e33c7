package app.view;

import algorithm.AlgorithmIdent;
import java.security.PrivateKey;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.OperatorException;
import org.bouncycastle.operator.jcajce.JceAsymmetricKeyUnwrapper;
import signing.SignatureStream;

/** BouncyCastle's JceAsymmetricKeyUnwrapper: unwraps keys with the private key under the algorithm given. */
public class Session extends JceAsymmetricKeyUnwrapper {
    /** The provider helper of the factory that made this session, or null for the default providers. */
    public SignatureStream stream;

    public Session(AlgorithmIdent algorithm, PrivateKey privateKey) {
        // A non-OID algorithm value fails the cast. Missing parameters give a null in the
        // identifier.
        super(new AlgorithmIdentifier((ASN1ObjectIdentifier) algorithm.algorithm.value,
                algorithm.parameters == null ? null : algorithm.parameters.value), privateKey);
    }

    @Override
    public GenericKey generateUnwrappedKey(AlgorithmIdentifier keyAlgorithm, byte[] encryptedKey) throws OperatorException {
        // The provider is set just before each unwrap, so a stream assigned after construction
        // still takes effect. Without a stream, the provider already chosen stays.
        if (stream != null) setProvider(stream.helper.channel);
        return super.generateUnwrappedKey(keyAlgorithm, encryptedKey);
    }
}
