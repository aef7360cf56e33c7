/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.audio;

public class AudioFormatAdapter {
    public int selectedPosition;

    public Object getItem(int p0) { return null; }
    public void notifyDataSetChanged() {}
}
