package app.crypto.session;

import app.support.AppHelper;
import app.view.Session;

import algorithm.AlgorithmIdent;

import java.security.PrivateKey;
import java.util.HashSet;

/**
 * Creates a {@link Session} from an algorithm identifier and a private key.
 */
public final class DefaultSessionFactory extends AppHelper implements SessionFactory {

    @Override // app.crypto.session.SessionFactory
    public final Session createSession(AlgorithmIdent algorithm, PrivateKey privateKey) {
        // Reading keySet makes KeySets' static initializer run, if it has not yet, before any
        // Session is built.
        HashSet hashSet = KeySets.keySet;
        return new Session(algorithm, privateKey);
    }

}
