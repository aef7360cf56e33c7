/* Plain stand-in: first-commit code (CompatibilitySettings, s_2) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class Compatibility {
    public boolean isEnabled(int p0) { return false; }
}
