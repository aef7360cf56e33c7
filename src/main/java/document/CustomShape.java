// skeleton: generated from its uses
package document;

public class CustomShape {
    public document.AdjustValueList adjustValues;
    public document.Paths paths;

    public CustomShape() { }

}
