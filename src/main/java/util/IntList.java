/** A growable list of ints. */
package util;

/**
 * app.util.IntList under this name, with nothing added.
 */
public class IntList extends app.util.IntList {
}
