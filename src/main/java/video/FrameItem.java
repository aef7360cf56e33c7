// skeleton: generated from its uses
package video;

public class FrameItem {
    public android.graphics.Bitmap bitmap;
    public android.graphics.Rect rect;

    public FrameItem() { }

}
