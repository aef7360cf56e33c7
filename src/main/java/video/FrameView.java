// skeleton: generated from its uses
package video;

public class FrameView {
    public android.content.Context context;
    public int frameWidth;
    public int limit;
    public boolean stopped;
    public java.lang.String tag;
    public int unitWidth;

    public void postInvalidate() {}
}
