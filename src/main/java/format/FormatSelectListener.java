/* Plain stand-in: first-commit code (DialogListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package format;

public interface FormatSelectListener {
}
