// skeleton: generated from its uses
package com.stark.ve.merge;

public class MergeOperationFragment {
    public static void handleClick(com.stark.ve.merge.MergeOperationFragment p0, android.view.View p1) {}
}
