// skeleton: generated from its uses
package com.stark.ve.format;

public class VideoFormatAdapter {
    public int selPosition;

    public Object getItem(int p0) { return null; }
    public void notifyDataSetChanged() {}
}
