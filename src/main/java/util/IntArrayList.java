/** A growable list of ints. */
package util;

/**
 * app.util.IntList under this name, with nothing added.
 */
public class IntArrayList extends app.util.IntList {
}
