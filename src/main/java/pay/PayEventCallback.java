/* Plain stand-in: first-commit code (ClickDispatcher) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package pay;

public class PayEventCallback {
    public PayEventCallback() { }

}
