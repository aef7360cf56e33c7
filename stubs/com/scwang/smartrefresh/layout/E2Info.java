// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class E2Info {
    public void postDelayed(refresh.RefreshRunnable p0, int p1) {}
}
