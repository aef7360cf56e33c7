// skeleton: generated from its uses
package document;

public class FillRefHolder {
    public document.ShapeNode owner;

    public FillRefHolder() { }

}
