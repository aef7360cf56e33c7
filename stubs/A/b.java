/* Stand-in for SmartRefreshLayout 1.x's refresh kernel (not served), under its minified name. */
package A;

import android.animation.ValueAnimator;

public interface b {
    /** Animates the spinner to the given offset. */
    ValueAnimator b(int endSpinner);

    /** Sets the spinner offset. */
    void f(int spinner, boolean isDragging);

    /** Paints a background behind the header or footer. */
    void o(P.b component, int backgroundColor);

    /** Asks for a new state. */
    void p(L.b state);
}
