// skeleton: generated from its uses
package com.stark.ve.audio;

public class VideoExtractAudioActivity {
    public boolean hasReqRet;

    public void dismissDialog() {}
    public void finish() {}
    public java.lang.String getString(int p0) { return null; }
    public Object getString(int p0, java.lang.String p1) { return null; }
    public void showDialog(Object p0) {}
}
