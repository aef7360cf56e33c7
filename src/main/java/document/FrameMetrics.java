package document;

public class FrameMetrics {
    /** A story frame's height: its cached height, or the sum of its items. */
    public static int getHeight(StoryFrame frame) {
        // A height of zero or less means none is cached, so the items are summed again.
        if (frame.cachedHeight > 0) {
            return frame.cachedHeight;
        }
        return frame.getHeight();
    }
}
