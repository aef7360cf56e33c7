// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class H1Info {
    public boolean e() { return false; }
    public void f(boolean p0, int p1, int p2, int p3, float p4) {}
    public void h(int p0, float p1, int p2) {}
}
