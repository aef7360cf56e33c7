package video;

import java.util.ArrayList;

/** A video strip's source: duration and frame interval (ms), the time limit, and the frames taken. */
public class VideoInfo {
    public int duration;
    /**
     * FrameView casts every item to FrameItem, so only FrameItems may be added.
     */
    public ArrayList frames = new ArrayList();
    public int interval;
    public long limit;
}
