/* Plain stand-in for the stark framework's payment entry (a billing service, not rebuilt): nothing is paid, so the callback is never told of a payment. */
package stark.common.basic.event.usersys;

public class Instance {
    public void payEvent(android.app.Activity activity, pay.PayEventCallback callback) {
    }
}
