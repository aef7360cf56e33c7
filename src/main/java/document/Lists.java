// skeleton: generated from its uses
package document;

public class Lists {
    public document.Definitions definitions;
    public java.util.ArrayList lists;
    public java.lang.Integer macCleanupId;
    public document.PictureBullets pictureBullets;

    public document.ListDefinition getDefinition(int p0) { return null; }
    public document.ShapeNode getPictureBullet(int p0) { return null; }
    public int indexOfDefinition(Object p0) { return 0; }
}
