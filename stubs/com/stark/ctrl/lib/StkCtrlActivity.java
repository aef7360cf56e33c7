// skeleton: generated from its uses
package com.stark.ctrl.lib;

public class StkCtrlActivity {
    public static void start(android.app.Activity p0, Object p1) {}
}
