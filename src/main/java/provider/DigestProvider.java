/* A source of digest calculators, as DialogListener is; callers use no member of it. */
package provider;

/**
 * Has no members; any class can implement it.
 */
public interface DigestProvider {
}
