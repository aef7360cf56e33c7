/* The JCA helper type that session factories (and AppHelper) are; callers use no member of it. */
package crypto;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface CryptoBase {
}
