/*
 * Wraps cipher parameters with an IV. The constructor clones the IV, so later changes to the
 * caller's array do not reach it.
 */
package params;

import cipher.CipherParams;

/** Cipher parameters with an initialisation vector. */
public class IvParams implements CipherParams {
    public final byte[] iv;
    public final CipherParams parameters;

    public IvParams(CipherParams parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv.clone();
    }
}
