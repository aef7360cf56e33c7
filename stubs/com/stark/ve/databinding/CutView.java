// skeleton: generated from its uses
package com.stark.ve.databinding;

public class CutView {
    public void setMargin(Object p0, Object p1, int p2, int p3) {}
}
