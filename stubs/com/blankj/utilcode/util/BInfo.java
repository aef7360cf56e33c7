// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class BInfo {
    public android.graphics.drawable.Drawable[] a;

}
