package app.view;

import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.crypto.params.XMSSMTParameters;

/** The OID (timeout) of an XMSS^MT parameter set, found in table by the key of its parameters. */
public final class SwitchResultCallback {
    public static final Map<String, SwitchResultCallback> table = new HashMap<>();
    public final int timeout;

    static {
        // The sets BouncyCastle knows, by their parameter-set OIDs.
        for (int oid = 1; oid < 256; oid++) {
            XMSSMTParameters p = XMSSMTParameters.lookupByOID(oid);
            if (p != null) {
                // If two sets build the same key, the later OID wins.
                table.put(buildKey(p.getTreeDigest(), p.getTreeDigestSize(), p.getWinternitzParameter(), p.getLen(), p.getHeight(), p.getLayers()), new SwitchResultCallback(oid));
            }
        }
    }

    public SwitchResultCallback(int oid) {
        this.timeout = oid;
    }

    public static String buildKey(String algorithmName, int digestSize, int winternitzParameter, int len, int height, int layers) {
        // buildKey("SHA-256", 32, 16, 67, 20, 2) gives "SHA-256-32-16-67-20-2".
        return algorithmName + "-" + digestSize + "-" + winternitzParameter + "-" + len + "-" + height + "-" + layers;
    }
}
