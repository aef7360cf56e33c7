/** A metafile's header: its size in bytes, its device size, resolution and flags. */
package app.util;

public class FileHeader {
    /**
     * These are plain fields, and nothing here computes them.
     */
    public long size;
    public int width;
    public int height;
    public float dpiX;
    public float dpiY;
    public float scale;
    public int flags;
}
