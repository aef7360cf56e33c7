/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.gif;

public class VideoGifActivity {
    public boolean hasReqRet;

    public void dismissDialog() {}
    public void finish() {}
    public Object getString(int p0) { return null; }
    public void onEditFailure(Object p0, Object p1) {}
    public void onEditProgress(int p0) {}
}
