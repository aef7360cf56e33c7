// skeleton: generated from its uses
package com.stark.ve.gif;

public class VideoGifActivity {
    public boolean hasReqRet;

    public void dismissDialog() {}
    public void finish() {}
    public Object getString(int p0) { return null; }
    public void onEditFailure(Object p0, Object p1) {}
    public void onEditProgress(int p0) {}
}
