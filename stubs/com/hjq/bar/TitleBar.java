// skeleton: generated from its uses
package com.hjq.bar;

public class TitleBar {
    public void addOnLayoutChangeListener(com.hjq.bar.TitleBar p0) {}
}
