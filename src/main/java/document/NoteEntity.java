package document;

public class NoteEntity extends LayoutEntity {
    public final java.util.ArrayList<LayoutEntity> children = new java.util.ArrayList<>();
    public Object info;
    public int noticeState;
    public int separatorState;

    /** Whether the note has a child entity of the type. */
    public boolean hasChildOfKind(int kind) {
        // Stops at the first match; false when there are no children.
        for (LayoutEntity child : children) {
            if (child.getEntityType() == kind) {
                return true;
            }
        }
        return false;
    }
}
