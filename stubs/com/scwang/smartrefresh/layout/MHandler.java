// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class MHandler {
    public void postDelayed(refreshsupport.LoadMoreFinishTask p0, int p1) {}
}
