/** Counts changes so that cached results can tell they are stale; changes since the last flush are pending. */
package document;

public class ChangeTracker {
    public int changes;
    /**
     * The change count at the last flush; changes minus flushed is how many are pending.
     */
    public int flushed;

    public void markChanged() {
        changes++;
    }

    /** Takes the pending changes as done. */
    public void flush() {
        flushed = changes;
    }

    /** Drops the pending changes. */
    public void discard() {
        // Rolls the count back to the last flush, so pending changes no longer show as changes.
        changes = flushed;
    }
}
