package layout;

import java.util.ArrayList;

import document.FlowState;
import document.FrameBuilder;
import document.ParagraphPart;
import document.RowPart;
import document.StoryFrame;
import document.TextEntity;

/** Fits a page's footnote frame into the space left above the body, splitting notes when it must. */
public class FootnoteSplitter {
    public FrameBuilder builder;
    public FlowState flow;
    public int limit;
    public ArrayList lines;
    public ArrayList<Object> removedNodes;
    public final int kind;
    /**
     * -1 means no start has been recorded yet. restore does nothing until getBottom has seen a
     * flow.
     */
    private int startPosition = -1;

    public FootnoteSplitter(int kind) {
        this.kind = kind;
    }

    /** A row can split when it may go on and is no header. */
    public static boolean canSplitRow(RowPart row) {
        return row.canContinue() && !row.isHeader();
    }

    /** Text can split when its first line may split. */
    public static boolean canSplitText(TextEntity text) {
        return text.firstLine != null && text.firstLine.isSplittable();
    }

    /** Whether the frame of the given height fits above the limit once the removed notes are gone. */
    public boolean finish(int height) {
        trimRemoved();
        // trimRemoved also empties removedNodes, so isComplete is true afterwards. With bottom
        // 700, height 80 and limit 800: 780 <= 800, so it fits.
        return getBottom() + height <= limit;
    }

    /** Where the body flow ends. */
    public int getBottom() {
        // Only the first call that has a flow records the start. Later calls keep it, so restore
        // goes back to the first position seen.
        if (startPosition < 0 && flow != null) {
            startPosition = flow.getPosition();
        }
        // With no flow the bottom counts as 0.
        return flow != null ? flow.getPosition() : 0;
    }

    public StoryFrame getFrame() {
        // Throws ClassCastException when the builder's frame is not a StoryFrame.
        return (StoryFrame) builder.frame;
    }

    /** Complete when no note had to be taken out. */
    public boolean isComplete() {
        return removedNodes == null || removedNodes.isEmpty();
    }

    /** Puts the flow back where the split started. */
    public void restore() {
        if (startPosition >= 0 && flow != null) {
            flow.position = startPosition;
        }
    }

    /** A paragraph splits when at least its shortest part fits with the frame. */
    public boolean splitParagraph(ParagraphPart part, int height) {
        // With bottom 600, minHeight 120, height 60 and limit 800: 780 fits.
        return part.isSplittable() && getBottom() + part.minHeight + height <= limit;
    }

    /** Drops the removed notes' lines from the frame. */
    public void trimRemoved() {
        if (lines != null && removedNodes != null) {
            // removeAll matches by equals.
            lines.removeAll(removedNodes);
        }
        if (removedNodes != null) {
            removedNodes.clear();
        }
    }
}
