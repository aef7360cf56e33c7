/* Stand-in for SmartRefreshLayout 1.x's simple component (not served), under its minified name: a text line. */
package P;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class b extends TextView implements K.e_2, K.d {
    public b(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (56 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void f(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
    }

    @Override
    public void h(int offsetX, float percentX, int width) {
    }

    /**
     * This stub always returns the moving style, whereas the library's component can take its
     * style from a wrapped component.
     */
    @Override
    public L.c getSpinnerStyle() {
        return L.c.d;
    }

    @Override
    public View getView() {
        return this;
    }
}
