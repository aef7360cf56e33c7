// skeleton: generated from its uses
package cmsjca;

public class EnvelopedHelper {
    public static cmsjca.EnvelopedHelper CIPHER_NAMES;
    public jca.JcaHelper jcaHelper;

    public javax.crypto.Cipher createCipher(asn1.ObjectId p0) { return null; }
    public Object get(asn1.ObjectId p0) { return null; }
}
