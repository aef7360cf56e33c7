/** An indent frame of an HTML element: its left and right sides, and how nested frames relate to it. */
package document;

public class IndentInfo {
    public HtmlElement element;
    /**
     * Both sides are null until set; none is made with the frame.
     */
    public IndentSide left;
    public IndentSide right;
    /** Table and li frames hold frames of their own. */
    public boolean isContainer;
    /** Whether nested frames start from this frame's offsets. */
    public boolean inheritable;
}
