/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.reverse;

public class ReverseOperationFragment {
    public static void handleClick(com.stark.ve.reverse.ReverseOperationFragment p0, android.view.View p1) {}
}
