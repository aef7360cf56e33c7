/* Stand-in for BouncyCastle's application-class object: bcprov decodes it from its contents. */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.BERTags;

public class ApplicationSpecificObject extends Primitive {

    public ApplicationSpecificObject(boolean constructed, int tagNumber, byte[] contents) throws IOException {
        super(decode(BERTags.APPLICATION, constructed, tagNumber, contents));
    }
}
