/* Stand-in for BouncyCastle's ASN1EncodableVector: the elements read so far, in order. */
package asn1;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1EncodableVector;

public class EncodableVector {
    public int size;
    private final ArrayList<Encodable> elements;

    public EncodableVector() {
        this(10);
    }

    public EncodableVector(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public void add(Object element) {
        // Null is accepted here, while BouncyCastle's vector throws NullPointerException on add.
        elements.add((Encodable) element);
        size = elements.size();
    }

    public Encodable get(int index) {
        return elements.get(index);
    }

    ASN1EncodableVector toBc() {
        ASN1EncodableVector vector = new ASN1EncodableVector(size);
        for (Encodable element : elements) {
            vector.add(Asn1Value.unwrap(element));
        }
        return vector;
    }
}
