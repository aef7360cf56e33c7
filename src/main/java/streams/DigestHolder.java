// skeleton: generated from its uses
package streams;

public class DigestHolder {
    public java.security.Signature target;

    public DigestHolder() { }
    public DigestHolder(int p0) { }

}
