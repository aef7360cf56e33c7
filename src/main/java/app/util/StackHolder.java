package app.util;

/** The stack shared by the readers of built-in resources. */
public final class StackHolder {
    /**
     * Static, so every reader sees the same stack; ArrayDeque does no locking of its own.
     */
    public static final Stack2 current = new Stack2();

    private StackHolder() { }
}
