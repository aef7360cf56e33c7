// skeleton: generated from its uses
package layout;

public class FootnoteSplitter {
    public document.FrameBuilder builder;
    public document.FlowState flow;
    public int limit;
    public java.util.ArrayList lines;
    public java.util.ArrayList<java.lang.Object> removedNodes;

    public FootnoteSplitter() { }
    public FootnoteSplitter(int p0) { }

    public static boolean canSplitRow(document.RowPart p0) { return false; }
    public static boolean canSplitText(document.TextEntity p0) { return false; }
    public boolean finish(int p0) { return false; }
    public int getBottom() { return 0; }
    public document.StoryFrame getFrame() { return null; }
    public boolean isComplete() { return false; }
    public void restore() {}
    public boolean splitParagraph(document.ParagraphPart p0, int p1) { return false; }
    public void trimRemoved() {}
}
