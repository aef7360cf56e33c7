/*
 * Stand-in for BouncyCastle's JCA helper under a renamed name: hands on to bcprov's
 * DefaultJcaJceHelper, which asks the installed providers.
 */
package jca;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;

import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;

public class JcaHelper {
    private final DefaultJcaJceHelper helper = new DefaultJcaJceHelper();

    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return helper.createAlgorithmParameters(algorithm);
    }
}
