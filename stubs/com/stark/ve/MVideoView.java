// skeleton: generated from its uses
package com.stark.ve;

public class MVideoView {
    public int getBottom() { return 0; }
    public int getHeight() { return 0; }
    public Object getLeft() { return null; }
    public int getRight() { return 0; }
    public Object getTop() { return null; }
    public int getWidth() { return 0; }
}
