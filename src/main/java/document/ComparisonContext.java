/** The seen-set of app.util, under the name that files of this package use without an import. */
package document;

/**
 * Adds no members; all its behaviour is that of the app.util class.
 */
public class ComparisonContext extends app.util.ComparisonContext {
}
