/*
 * Draws the frames of its VideoInfo on each pass, in list order, so a later frame covers an
 * earlier one where their rects overlap; nothing is drawn until videoInfo is set.
 */
package video;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Shows a video's frames side by side: each frame is drawn in its place. */
public class FrameView extends View {
    public Context context;
    public int frameWidth;
    public int limit;
    public boolean stopped;
    public String tag = "FrameView";
    public int unitWidth;
    public VideoInfo videoInfo;

    public FrameView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (videoInfo == null) {
            return;
        }
        for (Object item : videoInfo.frames) {
            FrameItem frame = (FrameItem) item;
            // The whole bitmap is scaled into rect, since the source rect is null.
            canvas.drawBitmap(frame.bitmap, null, frame.rect, null);
        }
    }
}
