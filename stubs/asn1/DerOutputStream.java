/*
 * Stand-in for BouncyCastle's DER and DL output streams under a renamed name: the app's ASN.1
 * writer (merged into DialogListener) in DER form (mode 0) or DL form (mode 1).
 */
package asn1;

import java.io.ByteArrayOutputStream;

public class DerOutputStream extends ad.callback.DialogListener {
    public final int mode;

    public DerOutputStream(ByteArrayOutputStream output, int mode) {
        super(output, 28);
        this.mode = mode;
    }
}
