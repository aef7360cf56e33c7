// skeleton: generated from its uses
package document;

public class NoteEntity extends document.LayoutEntity {
    public Object info;
    public int noticeState;
    public int separatorState;

    public boolean hasChildOfKind(int p0) { return false; }
}
