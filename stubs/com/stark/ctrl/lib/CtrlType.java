/* Plain stand-in for part of the maker's remote control module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ctrl.lib;

public class CtrlType {
    public static Object GOOD_COMMENT;

}
