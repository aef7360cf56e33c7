// skeleton: generated from its uses
package signing;

public class SignatureStream {
    public SignatureStream() { }
    public SignatureStream(Object p0) { }

}
