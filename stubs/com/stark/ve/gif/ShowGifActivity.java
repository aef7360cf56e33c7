// skeleton: generated from its uses
package com.stark.ve.gif;

public class ShowGifActivity {
    public static void start(com.stark.ve.gif.VideoGifActivity p0, java.lang.String p1) {}
    public static void startForRet(com.stark.ve.gif.VideoGifActivity p0, java.lang.String p1, int p2) {}
}
