/*
 * Holds a laid-out frame's height, emptiness, child item range and whether layout must rerun.
 */
package document;

public class Frame {
    public int height;
    public boolean empty;
    public LayoutItem firstChild;
    public LayoutItem lastChild;
    public boolean needsLayout;

    public int getHeight() { return height; }
    public boolean isEmpty() { return empty; }
}
