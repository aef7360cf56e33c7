// skeleton: generated from its uses
package com.stark.ve.rotate;

public class RotateOperationFragment {
    public static void handleClick(com.stark.ve.rotate.RotateOperationFragment p0, android.view.View p1) {}
}
