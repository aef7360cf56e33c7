/* Plain stand-in for part of the maker's remote control module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ctrl.lib;

public class StkCtrlActivity {
    public static void start(android.app.Activity p0, Object p1) {}
}
