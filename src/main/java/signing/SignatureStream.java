/* Plain stand-in: first-commit code (ChannelSessionFactory) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package signing;

public class SignatureStream {
    public SignatureStream() { }
    public SignatureStream(Object p0) { }

}
