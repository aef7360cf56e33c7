/* Stand-in for BouncyCastle's object identifier under its other name: the same value as ObjectId. */
package asn1;

public class ObjectIdentifier extends ObjectId {
    public ObjectIdentifier(String id) {
        super(id);
    }
}
