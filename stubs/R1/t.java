/* Stand-in for BouncyCastle's generalized time under its minified name. */
package R1;

import java.text.ParseException;
import java.util.Date;

import org.bouncycastle.asn1.ASN1GeneralizedTime;

public class t {
    private final ASN1GeneralizedTime time;

    public t(ASN1GeneralizedTime time) {
        this.time = time;
    }

    public Date j() {
        try {
            return time.getDate();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
