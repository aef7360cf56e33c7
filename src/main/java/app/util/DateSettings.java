package app.util;

/** How the document fields take times: mode is the DateValue kind they are shown in, 2 local. */
public final class DateSettings {
    /**
     * 2 is DateValue's local kind, the same one DateValue.now uses.
     */
    public static final int mode = 2;

    private DateSettings() { }
}
