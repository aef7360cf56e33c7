/*
 * Stand-in for BouncyCastle's CMS enveloped-data JCA helper under a renamed name: cipher names
 * by content cipher id, and ciphers from the installed providers.
 */
package cmsjca;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import javax.crypto.Cipher;

import asn1.ObjectId;
import jca.JcaHelper;

public class EnvelopedHelper {
    /** JCA cipher names of the content cipher ids. */
    public static final EnvelopedHelper CIPHER_NAMES = new EnvelopedHelper();
    public JcaHelper jcaHelper = new JcaHelper();
    private final HashMap<String, String> names = new HashMap<>();

    public EnvelopedHelper() {
        names.put("1.2.840.113549.3.7", "DESede");
        names.put("2.16.840.1.101.3.4.1.2", "AES");
        names.put("2.16.840.1.101.3.4.1.22", "AES");
        names.put("2.16.840.1.101.3.4.1.42", "AES");
    }

    /** A CBC cipher for the content cipher id; ids without a name are asked for as they are. */
    public Cipher createCipher(ObjectId id) {
        String name = names.get(id.id);
        try {
            return Cipher.getInstance(name != null ? name + "/CBC/PKCS5Padding" : id.id);
        } catch (GeneralSecurityException e) {
            throw new cms.CmsException("cannot create cipher: " + e.getMessage(), e);
        }
    }

    public Object get(ObjectId id) {
        return names.get(id.id);
    }
}
