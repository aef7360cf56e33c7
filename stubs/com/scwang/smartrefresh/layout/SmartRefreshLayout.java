/*
 * Stand-in for SmartRefreshLayout 1.x (not served), under the names the app's minified copy uses: a
 * FrameLayout whose content is pulled down to refresh and up to load more. The app's CallbackHub is
 * its kernel (spinner, states and animation), as in the minified library.
 */
package com.scwang.smartrefresh.layout;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import app.callbacks.CallbackHub;
import app.ui.TimeUpdateTask;

public class SmartRefreshLayout extends FrameLayout {
    public static ViewGroup.MarginLayoutParams q2 = new ViewGroup.MarginLayoutParams(-1, -1);

    /** Refresh and load more enabled; header and footer clipped; header and footer move the content. */
    public boolean A = true;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean E = true;
    public boolean F = true;
    /** Footer follows the content when there is no more data; no more data; footer translates; load more set by hand. */
    public boolean G = true;
    public boolean S;
    public boolean T = true;
    public boolean U;
    public K.e_2 H1;
    public K.d N1;
    public O.a_2 R1;
    /** Header and footer heights, their trigger ratios and their most-drag ratios. */
    public int N0;
    public int p1;
    public float B1 = 1f;
    public float C1 = 1f;
    public float y1 = 2.5f;
    public float A1 = 2.5f;
    /** The spinner: positive pulls the header down, negative pulls the footer up. */
    public int b_3;
    public Paint d2;
    public int j2;
    public int k2;
    public Handler e2 = new Handler(Looper.getMainLooper());
    public Handler mHandler = e2;
    public int f = 300;
    public Interpolator y = new DecelerateInterpolator();
    public A.b f2 = new CallbackHub(this, 2);
    public L.b g2 = L.b.None;
    public L.b h2 = L.b.None;
    /** The last touch x. */
    public float j;
    public int r;
    public int s;
    public int v1;
    public int x1;
    public callbacks.ResultListener V;
    public listener.ResultListener W;

    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the header. */
    public void q(K.e_2 header) {
        if (H1 != null) {
            removeView(H1.getView());
        }
        H1 = header;
        addView(header.getView(), new LayoutParams(-1, -2));
    }

    /** Sets the footer. */
    public void p(K.d footer) {
        if (N1 != null) {
            removeView(N1.getView());
        }
        N1 = footer;
        addView(footer.getView(), new LayoutParams(-1, -2));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((H1 == null || child != H1.getView()) && (N1 == null || child != N1.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        if (R1 == null && content != null) {
            R1 = (spinner, headerId, footerId) -> content.setTranslationY(spinner);
        }
        if (H1 != null) {
            View header = H1.getView();
            N0 = header.getMeasuredHeight();
            header.layout(0, -N0, right - left, 0);
            header.setTranslationY(Math.max(b_3, 0));
        }
        if (N1 != null) {
            View footer = N1.getView();
            p1 = footer.getMeasuredHeight();
            footer.layout(0, bottom - top, right - left, bottom - top + p1);
            footer.setTranslationY(Math.min(b_3, 0));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean down = dy > touchSlop && j(A) && H1 != null && (content == null || !content.canScrollVertically(-1));
                boolean up = -dy > touchSlop && j(B) && N1 != null && !S && (content == null || !content.canScrollVertically(1));
                return (down || up) && !g2.e;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        j = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // This is half the finger's drag with no limit. SmartRefreshLayout damps the pull
                // and caps it at the most-drag ratios, which this stub never reads.
                int spinner = (int) ((event.getY() - downY) / 2);
                if (g2 == L.b.None) {
                    f2.p(spinner > 0 ? L.b.PullDownToRefresh : L.b.PullUpToLoad);
                }
                f2.f(spinner, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (g2 == L.b.ReleaseToRefresh) {
                    setStateRefreshing(true);
                } else if (g2 == L.b.ReleaseToLoad) {
                    setStateLoading(true);
                } else if (b_3 > 0) {
                    f2.p(L.b.PullDownCanceled);
                } else {
                    f2.p(L.b.PullUpCanceled);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Animates the spinner; when it comes back to 0 after a finish, the state returns to None. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(b_3, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> f2.f((Integer) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (b_3 == 0 && g2 != L.b.None && !g2.e) {
                    m(L.b.None);
                }
            }
        });
        animator.start();
        return animator;
    }

    /** Whether refresh or load more may run, given its switch. */
    public boolean j(boolean enable) {
        // Returns the switch unchanged. SmartRefreshLayout also answers false in pure scroll mode,
        // which this stub does not have.
        return enable;
    }

    /** Whether the content moves with the component. */
    public boolean k(boolean enable, K.f_2 component) {
        // SmartRefreshLayout also lets the content move in pure scroll mode, which this stub does
        // not check.
        return enable || component == null || component.getSpinnerStyle() == L.c.e;
    }

    public void m(L.b state) {
        g2 = state;
        h2 = state;
    }

    public void setViceState(L.b state) {
        h2 = state;
    }

    /** Opens the header and, when asked, tells the refresh listener. */
    public void setStateRefreshing(boolean notify) {
        m(L.b.Refreshing);
        f2.b(N0);
        if (notify && V != null) {
            V.onRefresh();
        }
    }

    /** Opens the footer and, when asked, runs the load-more task. */
    public void setStateLoading(boolean notify) {
        m(L.b.Loading);
        f2.b(-p1);
        if (notify) {
            e2.post(new TimeUpdateTask(this, 7));
        }
    }

    /** Closes the header after the delay. */
    public void finishRefresh(int delay) {
        e2.postDelayed(() -> {
            if (g2 == L.b.Refreshing) {
                f2.p(L.b.RefreshFinish);
                f2.b(0);
            }
        }, Math.max(delay, 0));
    }

    /** Closes the footer; with no more data, load more stops. */
    public void finishLoadMore(boolean noMoreData) {
        S = noMoreData;
        if (g2 == L.b.Loading) {
            f2.p(L.b.w);
            f2.b(0);
        }
    }
}
