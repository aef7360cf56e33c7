/** Parts by name, in the order they were added. */
package app.util;

/**
 * Adds no members of its own to util.StringMap.
 */
public class OrderedMap extends util.StringMap {
}
