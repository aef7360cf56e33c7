/* Stand-in for SmartRefreshLayout 1.x's classic header (not served), under its minified name. */
package N;

import android.content.Context;

public class c extends P.b {
    public c(Context context) {
        super(context);
    }

    @Override
    public void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
        setText(percent >= 1 ? "Release to refresh" : "Pull down to refresh");
    }
}
