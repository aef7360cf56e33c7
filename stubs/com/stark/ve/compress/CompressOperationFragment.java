// skeleton: generated from its uses
package com.stark.ve.compress;

public class CompressOperationFragment {
    public static void handleClick(com.stark.ve.compress.CompressOperationFragment p0, android.view.View p1) {}
}
