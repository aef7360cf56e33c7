// skeleton: generated from its uses
package com.warkiz.widget;

public class IndicatorSeekBar {
    public void requestLayout() {}
}
