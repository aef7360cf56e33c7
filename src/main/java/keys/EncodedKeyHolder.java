// skeleton: generated from its uses
package keys;

public class EncodedKeyHolder {
    public keys.Key key;

}
