/** A shape's fill as DrawingML gives it: its kind, the theme fill it refers to and its own properties. */
package document;

public class ShapeFill {
    /**
     * Fixed at construction; reference and properties start null until assigned.
     */
    public final int kind;
    public ShapeFillRef reference;
    public FillProps properties;

    public ShapeFill(int kind) {
        this.kind = kind;
    }
}
