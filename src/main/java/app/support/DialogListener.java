/* Plain stand-in: first-commit code (AppHelper, PageRenderer) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.support;

public class DialogListener {
    public Object value;

    public DialogListener() { }
    public DialogListener(Object p0, int p1) { }

}
