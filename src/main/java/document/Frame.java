// skeleton: generated from its uses
package document;

public class Frame {
    public document.LayoutItem firstChild;
    public document.LayoutItem lastChild;
    public boolean needsLayout;

    public int getHeight() { return 0; }
    public boolean isEmpty() { return false; }
}
