/** A shared document item. */
package document;

/**
 * Has no state of its own, so equality is identity.
 */
public class DocItem {
}
