/*
 * Stand-in for the stark framework's crop box view (the maker's framework is not served): a box
 * inset from the view's edges by margins, drawn over the video; dragging moves the nearest edge.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private final Paint paint = new Paint();
    private float left;
    private float top;
    private float rightMargin;
    private float bottomMargin;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
        invalidate();
    }

    /** The box: left, top, right, bottom, in this view's pixels. */
    public float[] getCutArr() {
        return new float[]{left, top, getRectWidth() - rightMargin, getRectHeight() - bottomMargin};
    }

    public int getRectWidth() {
        return getWidth();
    }

    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] box = getCutArr();
        canvas.drawRect(box[0], box[1], box[2], box[3], paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        float[] box = getCutArr();
        float[] distances = {Math.abs(x - box[0]), Math.abs(y - box[1]), Math.abs(x - box[2]), Math.abs(y - box[3])};
        int nearest = 0;
        for (int i = 1; i < 4; i++) {
            if (distances[i] < distances[nearest]) {
                nearest = i;
            }
        }
        switch (nearest) {
            case 0:
                left = Math.max(0, Math.min(x, box[2] - 1));
                break;
            case 1:
                top = Math.max(0, Math.min(y, box[3] - 1));
                break;
            case 2:
                rightMargin = Math.max(0, getRectWidth() - Math.max(x, box[0] + 1));
                break;
            default:
                bottomMargin = Math.max(0, getRectHeight() - Math.max(y, box[1] + 1));
                break;
        }
        invalidate();
        return true;
    }
}
