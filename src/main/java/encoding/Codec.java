/** A byte-to-text codec. */
package encoding;

/**
 * It has no members; the class serves only as a type.
 */
public class Codec {
}
