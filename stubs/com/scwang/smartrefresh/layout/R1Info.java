// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class R1Info {
    public void d(int p0, Object p1, Object p2) {}
}
