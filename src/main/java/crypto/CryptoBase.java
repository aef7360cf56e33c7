// skeleton: generated from its uses
package crypto;

public interface CryptoBase {
}
