/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.cut;

public class CutOperationFragment {
    public static void handleClick(com.stark.ve.cut.CutOperationFragment p0, android.view.View p1) {}
}
