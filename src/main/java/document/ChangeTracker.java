/** Counts changes so that cached results can tell they are stale. */
package document;

public class ChangeTracker {
    public int changes;

    public void markChanged() {
        changes++;
    }
}
