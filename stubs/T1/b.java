/* Stand-in for BouncyCastle's certificate structure under its minified name: its encoding. */
package T1;

public class b {
    private final byte[] encoded;

    public b(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] h() throws java.io.IOException {
        return encoded.clone();
    }
}
