/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve;

public class MVideoView {
    public int getBottom() { return 0; }
    public int getHeight() { return 0; }
    public Object getLeft() { return null; }
    public int getRight() { return 0; }
    public Object getTop() { return null; }
    public int getWidth() { return 0; }
}
