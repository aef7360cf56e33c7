// skeleton: generated from its uses
package document;

public class FrameMetrics {
    public static int getHeight(document.StoryFrame p0) { return 0; }
}
