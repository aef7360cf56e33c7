package document;

/** Shape content that holds its data as a child clip. */
public class GroupContent extends ShapeContent {
    public ClipData clip;

    public Object getChild() {
        // The child is the clip itself; null when none is set.
        return clip;
    }
}
