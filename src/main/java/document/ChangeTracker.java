// skeleton: generated from its uses
package document;

public class ChangeTracker {
    public void markChanged() {}
}
