// skeleton: generated from its uses
package com.stark.ve.reverse;

public class ReverseOperationFragment {
    public static void handleClick(com.stark.ve.reverse.ReverseOperationFragment p0, android.view.View p1) {}
}
