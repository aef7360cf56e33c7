// skeleton: generated from its uses
package com.stark.ve.cut;

public class CutOperationFragment {
    public static void handleClick(com.stark.ve.cut.CutOperationFragment p0, android.view.View p1) {}
}
