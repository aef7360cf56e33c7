package document;

public class FlowState {
    /** The height available to the flow; 0 when unbounded. */
    public int limit;
    public int position;
    public boolean allowSplit;
    public int breakKind;
    public boolean enabled;

    public FlowState() { }

    public int getPosition() { return position; }
    /** Whether the frame's content fits from the position; when it fits and placing is asked, the position moves past it. */
    public boolean tryFit(StoryFrame frame, int position, boolean place, boolean force) {
        int bottom = position + FrameMetrics.getHeight(frame);
        // Forcing always fits, and a limit of zero or below never bounds.
        boolean fits = force || limit <= 0 || bottom <= limit;
        if (fits && place) {
            // The new position comes from the position passed in, not the stored one.
            this.position = bottom;
        }
        return fits;
    }
}
