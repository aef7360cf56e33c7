/*
 * Holds an entity's type code, whether it is final, and a pending range, all publicly settable.
 */
package document;

public class LayoutEntity {
    public int entityType;
    public boolean isFinal;
    public Range pendingRange;

    public int getEntityType() { return entityType; }
    public boolean isFinal() { return isFinal; }
}
