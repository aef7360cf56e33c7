// skeleton: generated from its uses
package stream;

public class DigestHolder {
    public java.security.MessageDigest digest;

    public DigestHolder() { }
    public DigestHolder(int p0) { }

}
