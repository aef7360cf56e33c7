// skeleton: generated from its uses
package document;

public class ArcTo {
    public document.Length heightRadius;
    public document.Angle startAngle;
    public document.Angle swingAngle;
    public document.Length widthRadius;

    public ArcTo() { }

}
