/** How an area or a stroke is painted; SolidFill is the single-colour kind. */
package app.util;

/**
 * The class has no members.
 */
public abstract class FillStyle {
}
