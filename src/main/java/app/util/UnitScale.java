/** Units of a drawing. */
package app.util;

/**
 * Declares no members or behaviour of its own.
 */
public class UnitScale {
}
