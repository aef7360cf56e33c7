// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class AInfo {
    public android.view.View getView() { return null; }
    public void setView(android.view.View p0) {}
}
