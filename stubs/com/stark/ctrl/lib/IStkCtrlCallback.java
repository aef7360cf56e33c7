// skeleton: generated from its uses
package com.stark.ctrl.lib;

public class IStkCtrlCallback {
    public void onOk() {}
}
