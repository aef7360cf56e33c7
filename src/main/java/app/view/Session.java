// skeleton: generated from its uses
package app.view;

public class Session {
    public signing.SignatureStream stream;

    public Session() { }
    public Session(Object p0, java.security.PrivateKey p1) { }

}
