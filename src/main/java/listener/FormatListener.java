package listener;

/** Told the value picked in a format dialog. */
public interface FormatListener {
    /**
     * The value comes as a string. SwitchResultCallback passes it on unchanged.
     */
    void onFormatSelected(String value);
}
