/* Told when the user confirms a dialog's action. */
package confirm;

public interface ConfirmCallback {
    void onConfirm();
}
