/* A source of JCA objects, as AppHelper is; callers use no member of it. */
package provider;

/**
 * Has no members; any class can implement it.
 */
public interface CryptoProvider {
}
