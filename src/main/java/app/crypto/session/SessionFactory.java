package app.crypto.session;

import app.view.Session;

import crypto.CryptoBase;

import algorithm.AlgorithmIdent;

import java.security.PrivateKey;

/**
 * Creates a {@link Session} from an algorithm identifier and a private key.
 */
public interface SessionFactory extends CryptoBase {
    /**
     * Implementations in this package pass both arguments to the Session constructor unchanged.
     */
    Session createSession(AlgorithmIdent identifier, PrivateKey privateKey);
}
