/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.databinding;

public class CutView {
    public void setMargin(Object p0, Object p1, int p2, int p3) {}
}
