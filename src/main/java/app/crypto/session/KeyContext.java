package app.crypto.session;

import cleanup.DeleteRunnable;

import java.security.PrivateKey;
import java.util.HashMap;

/**
 * Holds a private key, two {@link KeyMaterial} entries and a map.
 */
public final class KeyContext implements DeleteRunnable {
    /**
     * Fields start null and are assigned directly by callers, with no checks.
     */
    public KeyMaterial peerKey;
    public KeyMaterial localKey;
    public PrivateKey privateKey;
    public HashMap attributes;
}
