package app.digest;

import org.bouncycastle.crypto.Xof;

/** BouncyCastle's extendable-output digest under the name the project uses. */
public interface XofDigest extends Xof {
}
