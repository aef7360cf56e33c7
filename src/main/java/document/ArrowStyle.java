/** A connector's arrow geometry. */
package document;

public class ArrowStyle {
    /**
     * Every field starts at 0.0 and is set directly by callers.
     */
    public float bend;
    public float endInset;
    public float headLength;
    public float headWidth;
    public float startInset;
    public float thickness;
    public float width;
}
