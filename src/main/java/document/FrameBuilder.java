// skeleton: generated from its uses
package document;

public class FrameBuilder {
    public document.FlowState flow;
    public document.Frame frame;

    public FrameBuilder() { }
    public FrameBuilder(int p0) { }

    public void place(document.Frame p0, int p1, boolean p2, boolean p3) {}
}
