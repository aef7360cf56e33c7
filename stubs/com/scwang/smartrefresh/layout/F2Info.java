// skeleton: generated from its uses
package com.scwang.smartrefresh.layout;

public class F2Info {
    public void p(Object p0) {}
}
