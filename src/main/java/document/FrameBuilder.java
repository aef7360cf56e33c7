package document;

public class FrameBuilder {
    public int kind;
    public FlowState flow;
    public Frame frame;

    public FrameBuilder() { }
    /** A builder of body (0) or notice (1) frames. */
    public FrameBuilder(int kind) {
        this.kind = kind;
    }

    /** Places the frame at the position: the flow moves to its bottom. */
    public void place(Frame placed, int position, boolean keepEmpty, boolean separator) {
        this.frame = placed;
        if (flow != null) {
            // The flow continues right under the frame: at 100 with height 40 it moves to 140.
            // Without a flow, only the frame is kept.
            flow.position = position + placed.getHeight();
        }
    }
}
