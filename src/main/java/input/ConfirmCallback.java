package input;

/** Told that the user forgot the passcode. */
public interface ConfirmCallback {
    /**
     * Takes no argument, so the typed digits are not passed along.
     */
    void onForget();
}
