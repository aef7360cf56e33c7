/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.rotate;

public class RotateOperationFragment {
    public static void handleClick(com.stark.ve.rotate.RotateOperationFragment p0, android.view.View p1) {}
}
