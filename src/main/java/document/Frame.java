// skeleton: generated from its uses
package document;

public class Frame {
    public int height;
    public boolean empty;
    public document.LayoutItem firstChild;
    public document.LayoutItem lastChild;
    public boolean needsLayout;

    public int getHeight() { return height; }
    public boolean isEmpty() { return empty; }
}
