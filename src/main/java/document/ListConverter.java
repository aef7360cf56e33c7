/** Turns HTML lists into document lists; every open ListContext names it as owner. */
package document;

/**
 * Has no members of its own; open lists refer to it through ListContext.owner.
 */
public class ListConverter {
}
