// skeleton: generated from its uses
package params;

public class IvParams {
    public byte[] iv;
    public cipher.CipherParams parameters;

}
