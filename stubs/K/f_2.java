/* Stand-in for SmartRefreshLayout 1.x's refresh component (not served), under its minified name. */
package K;

import android.view.View;

public interface f_2 {
    /** Whether the component follows horizontal drags. */
    boolean e();

    /** The spinner moved: offset, the component's height, the most it may be dragged, and offset / height. */
    void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    /** A horizontal drag while pulling. */
    void h(int offsetX, float percentX, int width);

    L.c getSpinnerStyle();

    View getView();
}
