/** The default values of shape properties. */
package app.util;

/**
 * The class has no members.
 */
public class DefaultsTable {
}
