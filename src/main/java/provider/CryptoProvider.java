// skeleton: generated from its uses
package provider;

public interface CryptoProvider {
}
