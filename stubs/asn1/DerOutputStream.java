// skeleton: generated from its uses
package asn1;

public class DerOutputStream {
    public DerOutputStream() { }
    public DerOutputStream(java.io.ByteArrayOutputStream p0, int p1) { }

}
