// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class SmartRefreshLayout {
    public boolean A;
    public int A1;
    public boolean B;
    public int B1;
    public boolean C;
    public int C1;
    public boolean D;
    public Object E;
    public Object F;
    public boolean G;
    public com.scwang.smartrefresh.layout.H1Info H1;
    public int N0;
    public com.scwang.smartrefresh.layout.H1Info N1;
    public com.scwang.smartrefresh.layout.R1Info R1;
    public boolean S;
    public boolean T;
    public boolean U;
    public support.LoadCallback V;
    public listener.ResultListener W;
    public int b_3;
    public android.graphics.Paint d2;
    public com.scwang.smartrefresh.layout.E2Info e2;
    public Object f;
    public com.scwang.smartrefresh.layout.F2Info f2;
    public int g2;
    public Object h2;
    public int j;
    public int j2;
    public int k2;
    public com.scwang.smartrefresh.layout.MHandler mHandler;
    public int p1;
    public static android.view.ViewGroup.MarginLayoutParams q2;
    public Object r;
    public Object s;
    public int v1;
    public int x1;
    public Object y;
    public int y1;

    public void finishRefresh(int p0) {}
    public android.animation.ValueAnimator g(int p0, int p1, Object p2, Object p3) { return null; }
    public int getMeasuredHeight() { return 0; }
    public int getWidth() { return 0; }
    public void invalidate() {}
    public boolean j(boolean p0) { return false; }
    public boolean k(Object p0, com.scwang.smartrefresh.layout.H1Info p1) { return false; }
    public void m(int p0) {}
    public void p(M.b p0) {}
    public void q(N.c p0) {}
    public void setStateLoading(boolean p0) {}
    public void setStateRefreshing(boolean p0) {}
    public void setViceState(int p0) {}
}
