/* Stand-in for SmartRefreshLayout 1.x's classic footer (not served), under its minified name. */
package M;

import android.content.Context;

public class b extends P.b {
    public b(Context context) {
        super(context);
    }

    @Override
    public void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
        setText(percent >= 1 ? "Release to load more" : "Pull up to load more");
    }
}
