// skeleton: generated from its uses
package com.stark.ctrl.lib;

public class CtrlType {
    public static Object GOOD_COMMENT;

}
