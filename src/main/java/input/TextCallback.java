package input;

/** Told whether a typed passcode matches. */
public interface TextCallback {
    /**
     * Both calls get the typed digits, right or wrong.
     */
    void onSuccess(String passcode);

    void onFail(String passcode);
}
