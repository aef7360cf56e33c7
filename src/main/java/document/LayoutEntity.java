// skeleton: generated from its uses
package document;

public class LayoutEntity {
    public document.Range pendingRange;

    public int getEntityType() { return 0; }
    public boolean isFinal() { return false; }
}
