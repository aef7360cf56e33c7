// skeleton: generated from its uses
package com.stark.ve.audio;

public class AudioFormatAdapter {
    public int selectedPosition;

    public Object getItem(int p0) { return null; }
    public void notifyDataSetChanged() {}
}
