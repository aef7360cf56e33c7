/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.gif;

public class ShowGifActivity {
    public static void start(com.stark.ve.gif.VideoGifActivity p0, java.lang.String p1) {}
    public static void startForRet(com.stark.ve.gif.VideoGifActivity p0, java.lang.String p1, int p2) {}
}
