/** Supplies default attribute values to an attribute collection. */
package app.util;

/**
 * The class has no members.
 */
public class DefaultsProvider {
}
