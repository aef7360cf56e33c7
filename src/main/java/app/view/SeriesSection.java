package app.view;

import app.digest.XofDigest;
import org.bouncycastle.crypto.params.XMSSParameters;

/** The parameters of one XMSS tree, as BouncyCastle's XMSSParameters gives them. */
public final class SeriesSection {
    /** The tree digest's name. */
    public final String algorithmName;
    public final int digestSize;
    /** The Winternitz parameter. */
    public final int parameterValue;
    /** The WOTS+ parameters: length is the number of chains. */
    public final Paragraph paragraph;

    public SeriesSection(int height, XofDigest digest) {
        // BouncyCastle derives every value below from height and digest. If it rejects them, it
        // throws before any field is set.
        XMSSParameters params = new XMSSParameters(height, digest);
        this.algorithmName = params.getTreeDigest();
        this.digestSize = params.getTreeDigestSize();
        this.parameterValue = params.getWinternitzParameter();
        // getLen is the number of WOTS+ hash chains.
        this.paragraph = new Paragraph(params.getLen());
    }
}
