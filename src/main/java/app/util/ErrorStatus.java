package app.util;

/** The state of the entropy checks: the status names, and the error that last failed a check. */
public final class ErrorStatus {
    public static final String[] names = {"READY", "ERROR"};
    /**
     * volatile makes an error set by one thread visible to readers in other threads.
     */
    public static volatile RuntimeException lastError;
}
