/* Stand-in for BouncyCastle's definite-length tagged object: hands on to bcprov's DLTaggedObject. */
package asn1;

import org.bouncycastle.asn1.BERTags;
import org.bouncycastle.asn1.DLTaggedObject;

public class DefiniteTaggedObject extends Primitive {

    /** A context-specific tag; the last argument is how the parser marks a parsed object. */
    public DefiniteTaggedObject(boolean explicit, int tagNumber, Object object, int parsed) {
        super(new DLTaggedObject(explicit, BERTags.CONTEXT_SPECIFIC, tagNumber, Asn1Value.unwrap(object)));
    }
}
