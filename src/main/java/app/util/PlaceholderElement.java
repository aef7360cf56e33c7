/** An output element standing for a shape that has nothing to show; kind tells what it stands for. */
package app.util;

public class PlaceholderElement {
    public final int kind;

    /**
     * kind is stored as given; no range is checked.
     */
    public PlaceholderElement(int kind) {
        this.kind = kind;
    }
}
