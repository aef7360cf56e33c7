// skeleton: generated from its uses
package com.stark.picselect.activity;

public class PictureSelectActivity {
    public void goPreview(int p0, int p1) {}
    public void refreshAllPosition() {}
    public void setProgress(int p0, int p1) {}
}
