/** The fallback of a nested model's props (a point's marker) to the same model of the parent props. */
package document;

/**
 * Adds nothing to ModelRef; every lookup goes to target as there.
 */
public class ModelLink extends ModelRef {
}
