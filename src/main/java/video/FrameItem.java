/** One frame of a video strip: its picture and where it is drawn. */
package video;

public class FrameItem {
    public android.graphics.Bitmap bitmap;
    public android.graphics.Rect rect;

    /**
     * Fields start null; FrameView draws bitmap into rect.
     */
    public FrameItem() { }
}
