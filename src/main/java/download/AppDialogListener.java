/* Told which button of an app-download dialog was tapped. */
package download;

public interface AppDialogListener {
    /**
     * Receives the number of the button that was tapped.
     */
    void onButtonClick(int button);
}
