/* Handed to the payment entry with a pay event; it takes no action and marks nothing as paid. */
package pay;

/**
 * Has no state and no methods.
 */
public class PayEventCallback {
}
