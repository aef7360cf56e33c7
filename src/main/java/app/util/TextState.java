/*
 * Mutable holder for colour and font references, sizes, level and offset.
 */
package app.util;

public final class TextState {
    public ColorRef colorRef;
    public FontRef fontRef;
    public int width;
    public long offset;
    public int height;
    public int level;
}
