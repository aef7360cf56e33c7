/* Algorithm parameters StampedParams keeps with a time; nothing reads a member of them. */
package params;

/**
 * Has no fields, so every instance is alike.
 */
public class AlgorithmParams {
}
