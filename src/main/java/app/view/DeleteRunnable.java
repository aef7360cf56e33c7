package app.view;

import org.bouncycastle.crypto.params.XMSSKeyParameters;

/** An XMSS public key's parameters: BouncyCastle's XMSSKeyParameters for the tree digest named. */
public class DeleteRunnable extends XMSSKeyParameters {
    public DeleteRunnable(String treeDigest) {
        // false marks the key as public rather than private.
        super(false, treeDigest);
    }
}
