/** A package's parts by name. */
package app.util;

/**
 * Adds no members of its own to util.PartCollection.
 */
public class PartCollection extends util.PartCollection {
}
