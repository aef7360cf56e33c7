/* Creates JCA objects by algorithm name (the JCA helper of the crypto code), and the splash step's ad hooks. */
package app.state;

import android.widget.FrameLayout;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;

import ad.callback.DialogListener;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SecurityProvider {
    /**
     * Each of the six getters takes a standard JCA algorithm name and may throw
     * GeneralSecurityException, as each declares.
     */
    AlgorithmParameters getAlgorithmParameters(String algorithm) throws GeneralSecurityException;

    Cipher getCipher(String algorithm) throws GeneralSecurityException;

    KeyAgreement getKeyAgreement(String algorithm) throws GeneralSecurityException;

    KeyFactory getKeyFactory(String algorithm) throws GeneralSecurityException;

    MessageDigest getMessageDigest(String algorithm) throws GeneralSecurityException;

    Signature getSignature(String algorithm) throws GeneralSecurityException;

    /**
     * Takes no arguments, so the answer cannot depend on the activity or ad id that showSplash
     * receives.
     */
    boolean isSplashEnabled();

    /**
     * Returns nothing, so the splash outcome can reach the caller only through the listener passed
     * with the activity, the FrameLayout and the ad id.
     */
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, DialogListener listener);
}
