/** A growable list of ints. */
package engine;

/**
 * Adds nothing to the app.util list it extends.
 */
public class IntList extends app.util.IntList {
}
