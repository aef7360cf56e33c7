/** Options for copying content between documents. */
package document;

/**
 * Has no members; an instance carries no settings.
 */
public class CopyOptions {
}
