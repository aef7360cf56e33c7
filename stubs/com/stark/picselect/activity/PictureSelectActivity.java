/* Plain stand-in for part of the maker's media picker module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.picselect.activity;

public class PictureSelectActivity {
    public void goPreview(int p0, int p1) {}
    public void refreshAllPosition() {}
    public void setProgress(int p0, int p1) {}
}
