package selector;

/** Told a new value for a setting. */
public interface NativeAdState {
    /**
     * The new value comes as a string. SwitchResultCallback routes format picks here.
     */
    void onValueModify(String value);
}
