/** A package of parts, as the font writer reaches it. */
package app.util;

/**
 * Adds no members of its own; everything comes from util.OpcPackage.
 */
public class OpcPackage extends util.OpcPackage {
}
