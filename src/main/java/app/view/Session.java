/* Plain stand-in: first-commit code (ChannelSessionFactory, DefaultSessionFactory, SessionFactory) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.view;

public class Session {
    public signing.SignatureStream stream;

    public Session() { }
    public Session(Object p0, java.security.PrivateKey p1) { }

}
